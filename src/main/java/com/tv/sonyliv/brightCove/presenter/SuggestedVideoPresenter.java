/*
 * Leanback Presenter that creates and binds card views for a row of suggested videos.
 * onCreateViewHolder builds a focusable SuggestedVideoView and stores the context, card size and
 * info-field view in presenter fields. onBindViewHolder then reads those fields to size the card
 * and load its image, so a view holder must be created before any bind. The focus listener draws a
 * colored padded border on the focused card, and the selection hook refreshes the card's title
 * background.
 */
package com.tv.sonyliv.brightCove.presenter;

import android.content.Context;
import androidx.leanback.widget.BaseCardView;
import androidx.leanback.widget.Presenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.brightCove.view.SuggestedVideoView;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.movie.model.AssetsItem;

public class SuggestedVideoPresenter extends Presenter {
    private static final String TAG = "SuggestedVideoPresenter";

    /**
     * Taken from the parent in onCreateViewHolder. It is null until the first card is created, and
     * onBindViewHolder depends on it.
     */
    private Context mContext;
    /**
     * Overwritten on each onCreateViewHolder with the info field found in the card just created.
     * It is shared by all cards.
     */
    private View mInfoField;

    /**
     * Pixel size read from resources in onCreateViewHolder and applied to each card's main image
     * on bind.
     */
    private int mCardWidth;
    private int mCardHeight;
    private AppUtil mAppUtil;
    private PrefManager mPreference;

    public SuggestedVideoPresenter(AppUtil mAppUtil, PrefManager preference) {
        this.mPreference = preference;
        this.mAppUtil = mAppUtil;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The item must be an AssetsItem or the cast throws ClassCastException. A null item casts
        // fine and leaves the card unbound.
        AssetsItem assetsItem = (AssetsItem) item;

        SuggestedVideoView cardView = (SuggestedVideoView) viewHolder.view;
        if (assetsItem != null) {
            cardView.setMainImageDimensions(mCardWidth, mCardHeight);
            String url = "";
            // Movies prefer the landscape image and other assets prefer the thumbnail; both fall
            // back to the poster URL, which may itself be null. A null classification counts as
            // a non-movie type.
            if ("Movie".equalsIgnoreCase(assetsItem.getClassification())) {
                if (assetsItem.getAssetLandscapeImage() != null) {
                    url = assetsItem.getAssetLandscapeImage();
                } else {
                    url = assetsItem.getPosterUrl();
                }
            } else {
                if (assetsItem.getThumbnailUrl() != null) {
                    url = assetsItem.getThumbnailUrl();
                } else {
                    url = assetsItem.getPosterUrl();
                }
            }
            // Two dimension resources are converted to pixel strings, and AppUtil turns them plus
            // the chosen URL into the image address. The classification is passed along with the
            // image.
            cardView.setRowImage(mAppUtil.getCloudinaryImageUrl(
                    String.valueOf(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_98)),
                    String.valueOf(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_170)),
                    url), assetsItem.getClassification());

            // The subscription mode, asset id and preferences go to the card, which decides how to
            // show access status.
            cardView.setSubscriptionType(assetsItem.getSubscriptionMode(), assetsItem.getId(), mPreference);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The context is kept so that onBindViewHolder can read dimensions and the focus listener
        // can resolve colors.
        mContext = parent.getContext();

        // This anonymous subclass hooks selection changes. refreshTitleBackground is inherited
        // from the card class and is skipped while the presenter's mInfoField is still null.
        SuggestedVideoView cardView = new SuggestedVideoView(mContext) {
            @Override
            public void setSelected(boolean selected) {
                super.setSelected(selected);
                if (SuggestedVideoPresenter.this.mInfoField != null) {
                    refreshTitleBackground(selected);
                }
            }
        };

        // The card must be focusable for D-pad navigation to reach it and for the focus listener
        // below to fire.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        // With CARD_TYPE_INFO_OVER and CARD_REGION_VISIBLE_ALWAYS, the info area is drawn over the
        // image and stays visible whether or not the card is focused.
        cardView.setCardType(BaseCardView.CARD_TYPE_INFO_OVER);

        cardView.setInfoVisibility(BaseCardView.CARD_REGION_VISIBLE_ALWAYS);

        // getDimension returns a float, and the int cast truncates it. For example, 170.6 becomes
        // 170.
        this.mCardWidth = (int) mContext.getResources().getDimension(R.dimen.band_home_width);
        this.mCardHeight = (int) mContext.getResources().getDimension(R.dimen.band_home_height);
        View mTitleView = cardView.findViewById(R.id.title);
        // Long titles are cut with an ellipsis at the end instead of wrapping.
        if (mTitleView != null) {
            ((TextView) mTitleView).setEllipsize(TextUtils.TruncateAt.END);
        }
        mInfoField = cardView.findViewById(R.id.info_field);

        // When focused, the card gets the active color with 5-pixel padding, so the color shows as
        // a frame around the content. Losing focus clears both, which restores the unframed card.
        // setPadding takes raw pixels, so the frame's width does not scale with screen density.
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
