/*
 * Leanback presenter that shows episode entries as EpisodeView cards. onCreateViewHolder builds a
 * focusable card and reads the card size from dimension resources into fields. onBindViewHolder
 * then applies the title, that size and a selected or unselected title background. It also records
 * the holder under the item's position in a static map, which getRowViewHolders exposes.
 */
package com.tv.sonyliv.show.presenter;

import android.content.Context;
import androidx.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;

import com.tv.sonyliv.R;
import com.tv.sonyliv.home.presenter.BannerPresenter;
import com.tv.sonyliv.show.model.EpisodeMappingModel;
import com.tv.sonyliv.show.ui.view.EpisodeView;

import java.util.HashMap;

public class EpisodePresenter extends Presenter {

    private static final String TAG = BannerPresenter.class.getSimpleName();
    /**
     * Because this map is static, every EpisodePresenter instance shares it. A later bind for the
     * same position replaces the earlier holder, and onUnbindViewHolder leaves entries in place.
     */
    private static HashMap<Integer, ViewHolder> rowViewHolders = new HashMap<>();
    private Context mContext;
    private int mCardWidth;
    private int mCardHeight;

    public HashMap<Integer, ViewHolder> getRowViewHolders() {
        return rowViewHolders;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        // Items of any other type are skipped, so the card keeps whatever it showed before.
        if (item instanceof EpisodeMappingModel) {
            EpisodeMappingModel episodeMappingModel = (EpisodeMappingModel) item;
            EpisodeView episodeView = (EpisodeView) holder.view;
            episodeView.setTitle(episodeMappingModel.getTitle());
            // These sizes come from onCreateViewHolder and stay 0 until it has run once.
            episodeView.setMainImageDimensions(mCardWidth, mCardHeight);
            if (episodeMappingModel.isSelected()) {
                episodeView.refreshTitleBackground(true);
            } else {
                episodeView.refreshTitleBackground(false);
            }
            rowViewHolders.put(episodeMappingModel.getPosition(), holder);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        EpisodeView episodeView = new EpisodeView(mContext);
        episodeView.setFocusable(true);
        episodeView.setFocusableInTouchMode(true);
        episodeView.setCardType(1);
        episodeView.setInfoVisibility(View.VISIBLE);
        // getDimension returns pixels as a float, and the cast truncates it, so 180.75 becomes
        // 180.
        mCardWidth = (int) mContext.getResources().getDimension(R.dimen.episode_width);
        mCardHeight = (int) mContext.getResources().getDimension(R.dimen.episode_height);

        return new ViewHolder(episodeView);
    }
}
