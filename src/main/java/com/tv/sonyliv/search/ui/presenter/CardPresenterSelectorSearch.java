/*
 * Supplies the presenter for every item in a search row, whatever the item's type.
 */
package com.tv.sonyliv.search.ui.presenter;

import android.content.Context;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;

public class CardPresenterSelectorSearch extends PresenterSelector {
	private final Context mContext;
	private AppUtil mAppUtl;
	private String mHeader;
	private PrefManager mPreManager;

	public CardPresenterSelectorSearch(AppUtil appUtil, String header, Context context, PrefManager preManager) {
		mContext = context;
		mAppUtl = appUtil;
		mHeader = header;
		mPreManager = preManager;
	}

	/**
	 * Ignores the item and builds a new SearchCardPresenter on every call, passing each one the
	 * same app util, header, context and preferences.
	 */
	@Override
	public Presenter getPresenter(Object item) {
		return new SearchCardPresenter(mAppUtl, mHeader, mContext, mPreManager);
	}
}
