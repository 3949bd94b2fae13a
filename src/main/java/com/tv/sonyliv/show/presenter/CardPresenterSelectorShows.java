/*
 * Leanback selector that hands out an EpisodeShowsPresenter for every item, whatever the item's
 * type.
 */
package com.tv.sonyliv.show.presenter;

import android.content.Context;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import com.tv.sonyliv.common.utils.AppUtil;

public class CardPresenterSelectorShows extends PresenterSelector {
    private AppUtil mAppUtl;
    private String mHeader;
    private final Context mContext;

    public CardPresenterSelectorShows(AppUtil mAppUtl, Context context) {
        mContext = context;
        this.mAppUtl = mAppUtl;
    }

    @Override
    public Presenter getPresenter(Object item) {
        // A new presenter is built on each call, and all of them share the AppUtil and Context
        // given to the constructor.
        return new EpisodeShowsPresenter(mAppUtl, mContext);
    }
}
