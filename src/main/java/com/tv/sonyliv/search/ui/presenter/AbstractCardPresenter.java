package com.tv.sonyliv.search.ui.presenter;

import android.content.Context;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;
import android.view.ViewGroup;

import com.tv.sonyliv.search.ui.model.AssetsItem;
import com.tv.sonyliv.show.model.EpisodeAssetsItem;

/**
 * Base card presenter that binds either AssetsItem or EpisodeAssetsItem to a card view of type T.
 * Subclasses implement both typed overloads.
 */
public abstract class AbstractCardPresenter<T extends BaseCardView> extends Presenter {
	private final Context mContext;

	public AbstractCardPresenter(Context context) {
		this.mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * Called to bind a card and its data to the ViewHolder.
	 *
	 * @param item Item to bind, will be an object of the type defined by the
	 *             PresenterSelector or by the adapter.
	 * @param cardView Card view to bind to.
	 */
	public abstract void onBindViewHolder(AssetsItem item, T cardView);

	/**
	 * Called to bind a card and its data to the ViewHolder.
	 *
	 * @param assetsItem Item to bind, will be an object of the type defined by the
	 *             PresenterSelector or by the adapter.
	 * @param cardView Card view to bind to.
	 */
	public abstract void onBindViewHolder(EpisodeAssetsItem assetsItem, T cardView);

	/**
	 * Creates a presentation view that will be hosted in a {@link BaseCardView}. Typically, this
	 * method will simply instantiate a new view. Additional initializations can be performed but
	 * should avoid dependencies on the data item. Those should be done in onBindViewHolder(Object).
	 */
	protected abstract T onCreateView();

	/**
	 * Final so every holder wraps the view from onCreateView, which the casts to T in bind and
	 * unbind rely on.
	 */
	@Override
	public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		T cardView = onCreateView();

		ViewHolder holder = new ViewHolder(cardView);

		return holder;
	}

	/**
	 * Items of any other type are ignored silently. The casts to T are unchecked and fail only if
	 * the holder view is not a T.
	 */
	@Override
	public final void onBindViewHolder(ViewHolder viewHolder, Object item) {
		if (item instanceof AssetsItem)
			onBindViewHolder((AssetsItem) item, (T) viewHolder.view);

		if (item instanceof EpisodeAssetsItem)
			onBindViewHolder((EpisodeAssetsItem) item, (T) viewHolder.view);
	}

	/**
	 * Called to unbind the card and its data from the ViewHolder. Does nothing by default.
	 */
	public void onUnbindViewHolder(T cardView) {}

	@Override
	public final void onUnbindViewHolder(ViewHolder viewHolder) {
		onUnbindViewHolder((T) viewHolder.view);
	}
}
