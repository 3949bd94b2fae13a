/*
 * Shows movie assets as focusable cards in a Leanback row. onCreateViewHolder builds each
 * MovieCardView, reads the card size from dimension resources and adds a focus listener that draws
 * a highlighted frame. onBindViewHolder then fills the card with the asset's title, a resized
 * image URL and its subscription badge. The context, card size and info-field view are stored on
 * the presenter by onCreateViewHolder and read later, so binding depends on at least one view
 * having been created first.
 */
package com.tv.sonyliv.movie.presenter;

import android.content.Context;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.presenter.BannerPresenter;
import com.tv.sonyliv.movie.model.AssetsItem;
import com.tv.sonyliv.movie.ui.view.MovieCardView;

/**
 * Presenter class for movie
 *
 */
public class MoviePresenter extends Presenter {

    private static final String TAG = BannerPresenter.class.getSimpleName();
    /**
     * Context of the parent row, captured in onCreateViewHolder; onBindViewHolder reads dimension
     * resources through it.
     */
    private Context mContext;
    /**
     * Card size in pixels, truncated from dimension resources each time a view is created and
     * applied to the main image on every bind.
     */
    private int mCardHeight;
    private int mCardWidth;
    /**
     * Info area of the most recently created card; every card's selection override checks it
     * before refreshing the title background.
     */
    private View mInfoField;
    private PrefManager mPrefManger;
    private AppUtil mAppUtil;

    /**
     * Default Constructor
     * @param appUtil
     * @param prefManager
     */
    public MoviePresenter(AppUtil appUtil, PrefManager prefManager) {
        mPrefManger = prefManager;
        mAppUtil = appUtil;
    }

    /**
     * OnBind ViewHolder method
     *
     * @param abstractViewHolder
     */
    @Override
    public void onBindViewHolder(final ViewHolder abstractViewHolder, Object o) {

        final AssetsItem movie = (AssetsItem) o;
        MovieCardView moviecardView = (MovieCardView) abstractViewHolder.view;

        // An asset with no title is skipped entirely, so the card keeps whatever it showed before.
        if (movie != null && movie.getTitle() != null) {
            moviecardView.setTitle(movie.getTitle());
            moviecardView.setMainImageDimensions(mCardWidth, mCardHeight);
            String imgUrl = "";
            // The landscape image is preferred; otherwise the thumbnail URL is used, and that may
            // itself be null.
            if (movie.getAssetLandscapeImage() != null) {
                imgUrl = movie.getAssetLandscapeImage();
            }
            else
                imgUrl = movie.getThumbnailUrl();
            // AppUtil rewrites the chosen URL using two dimension resources, each converted to a
            // pixel offset and passed as a decimal string.
            imgUrl = mAppUtil.getCloudinaryImageUrl(String.valueOf(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_98)),
                    String.valueOf(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_170)), imgUrl);
            moviecardView.setRowImage(imgUrl);

            // The badge is chosen from the subscription mode and the asset id, together with the
            // stored preferences.
            moviecardView.setSubscriptionType(movie.getSubscriptionMode(), movie.getId(), mPrefManger);
        }
    }

    /**
     * onUnBind ViewHolder
     * @param viewHolder
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * onCreate ViewHolder
     * @param parent
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        mContext = parent.getContext();

        // Each card overrides setSelected so that selection also updates the title background, but
        // only once an info-field view has been found.
        final MovieCardView cardView = new MovieCardView(mContext) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                if (mInfoField != null)
                    refreshTitleBackground(selected);
            }
        };
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setCardType(1);
        cardView.setInfoVisibility(0);

        // The size is read again for every new card, so a change to the dimension resources
        // affects cards bound after that.
        mCardWidth = (int) mContext.getResources().getDimension(R.dimen.band_home_width);
        mCardHeight = (int) mContext.getResources().getDimension(R.dimen.band_home_height);

        // Long titles are cut with a trailing ellipsis; a layout without a title view is
        // tolerated.
        TextView titleView = (TextView)
                cardView.findViewById(R.id.title);
        if(titleView != null){
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }

        mInfoField = (View) cardView.findViewById(R.id.info_field);

        // A focused card gets the active colour behind it and 5 px padding on each side, so the
        // colour shows as a frame; losing focus removes both, and the card returns to its unpadded
        // size.
        cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.button_active_color));
                    cardView.setPadding(5, 5, 5, 5);


                } else {
                    cardView.setBackground(null);
                    cardView.setPadding(0, 0, 0, 0);
                }

            }
        });
        return new ViewHolder(cardView);
    }

}
