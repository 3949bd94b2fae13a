/*
 * Creates and fills the focusable banner cards of a Leanback row. onCreateViewHolder builds a
 * BannerView with its info shown over the image, a title cut short with an ellipsis and a focus
 * highlight, and it stores the context and card size in fields. onBindViewHolder then uses those
 * fields to size the image, pick an image URL by classification, pass it through AppUtil and show
 * the subscription state using PrefManager. Binding depends on onCreateViewHolder having run
 * first, because it reads the mContext and card size that method sets.
 */
package com.tv.sonyliv.home.presenter;

import android.content.Context;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.view.BannerView;

public class BannerPresenter extends Presenter {

    private static final String TAG = BannerPresenter.class.getSimpleName();
    /**
     * Set in onCreateViewHolder from dimension resources and read on each bind.
     */
    private int mCardWidth;
    private int mCardHeight;
    private Context mContext;
    /**
     * Holds only the info field of the most recently created card, since each new card overwrites
     * it. The selection override uses it merely as a non-null check.
     */
    private View mInfoField;
    private AppUtil mAppUtil;
    private PrefManager mPreference;

    public BannerPresenter(AppUtil appUtil, PrefManager mPreference) {
        this.mPreference = mPreference;
        this.mAppUtil = appUtil;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        BannerView cardView = new BannerView(mContext) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                // The title background is refreshed only once some card has supplied an info
                // field.
                if (mInfoField != null) refreshTitleBackground(selected);
            }
        };

        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setCardType(BaseCardView.CARD_TYPE_INFO_OVER);
        cardView.setInfoVisibility(BaseCardView.CARD_REGION_VISIBLE_ALWAYS);
        mCardWidth = (int) mContext.getResources().getDimension(R.dimen.band_home_width);
        mCardHeight = (int) mContext.getResources().getDimension(R.dimen.band_home_height);

        TextView titleView = cardView.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setEllipsize(TextUtils.TruncateAt.END);
        }
        mInfoField = cardView.findViewById(R.id.info_field);

       cardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // With the active colour as background, the 5 px padding leaves a coloured
                    // border around the card content; losing focus removes both.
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

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        AssetsItem assetsItem = (AssetsItem) item;
        BannerView cardView = (BannerView) viewHolder.view;
        if (assetsItem != null) {
            int cardWidth = mCardWidth;
            int cardHeight = mCardHeight;
            cardView.setMainImageDimensions(cardWidth, cardHeight);
            String imageUrl = null;
            // A null classification is treated as a non-movie type. Movies prefer the
            // landscape image and other types the thumbnail, both falling back to the poster URL.
            if ("Movie".equalsIgnoreCase(assetsItem.getClassification()))
                imageUrl = assetsItem.getAssetLandscapeImage() != null ? assetsItem.getAssetLandscapeImage() : assetsItem.getPosterUrl();
            else imageUrl = assetsItem.getThumbnailUrl() != null ? assetsItem.getThumbnailUrl() : assetsItem.getPosterUrl();

            // The two dimension resources are turned into whole-pixel strings and passed with the
            // chosen URL to AppUtil, which returns the URL that is loaded. If every candidate URL
            // is null, null is passed on as it is.
            String url = mAppUtil.getCloudinaryImageUrl(String.valueOf(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_98)), String.valueOf(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_170)), imageUrl);
            cardView.setRowImage(url, assetsItem.getClassification());
            // The subscription badge is derived from the asset's mode, its id and the stored
            // preferences.
            cardView.setSubscriptionType(assetsItem.getSubscriptionMode(), assetsItem.getId(), mPreference);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }
}
