/*
 * Fills EpisodeVideoView cards with an episode item's thumbnail, title, short description, episode
 * label and release date. onCreateView makes the view with the presenter's context, and AppUtil
 * builds the image URL from the thumbnail dimension resources. The AssetsItem overload does
 * nothing, so only EpisodeAssetsItem entries get content.
 */
package com.tv.sonyliv.show.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.home.presenter.BannerPresenter;
import com.tv.sonyliv.search.ui.model.AssetsItem;
import com.tv.sonyliv.search.ui.presenter.AbstractCardPresenter;
import com.tv.sonyliv.show.model.EpisodeAssetsItem;
import com.tv.sonyliv.show.ui.view.EpisodeVideoView;

public class EpisodeShowsPresenter extends AbstractCardPresenter<EpisodeVideoView> {

    private static final String TAG = BannerPresenter.class.getSimpleName();
    private AppUtil mAppUtil = null;

    /**
     * Package-private, so only classes in this package, such as CardPresenterSelectorShows, can
     * create it.
     */
    EpisodeShowsPresenter(AppUtil mAppUtl, Context context) {
        super(context);
        mAppUtil = mAppUtl;
    }

    @Override
    public void onBindViewHolder(EpisodeAssetsItem item, EpisodeVideoView view) {

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setCardType(1);
        view.setInfoVisibility(View.VISIBLE);

        // Height is passed before width, both as pixel offsets turned into strings. A null
        // thumbnail URL leaves the image untouched.
        if (item.getThumbnailUrl() != null)
            view.setRowImage(mAppUtil.getCloudinaryImageUrl(String.valueOf(getContext().getResources().getDimensionPixelOffset(R.dimen.episode_thumbnail_height)), String.valueOf(getContext().getResources().getDimensionPixelOffset(R.dimen.episode_thumbnail_width)), item.getThumbnailUrl()));

        view.setShowTitle(item.getTitle());
        view.setDescription(item.getShortDesc());
        if (!TextUtils.isEmpty(item.getEpisode())) {
            // parseInt throws NumberFormatException on a non-numeric value. "12" shows as "E12",
            // while "0" or a negative number shows as a bare "E".
            if (Integer.parseInt(item.getEpisode()) > 0)
                view.setEpisode("E" + item.getEpisode());
            else view.setEpisode("E");
        }
        // A null or empty date leaves the date view untouched.
        if (!TextUtils.isEmpty(item.getReleaseDate())) {
            view.setEpisodeDate(item.getReleaseDate());
        }
    }

    @Override
    public void onBindViewHolder(AssetsItem item, EpisodeVideoView view) {

    }

    @Override
    protected EpisodeVideoView onCreateView() {
        return new EpisodeVideoView(getContext());
    }
}
