/*
 * Leanback card for one search result. Construction inflates serach_view_layout into the card and
 * keeps references to the main image, row image, card frame and premium badge. The row image is
 * loaded from a URL with Glide, the main image takes a Drawable with an optional fade-in, and
 * setSubscriptionType picks the badge. The fade is tied to window attachment: fadeIn always sets
 * alpha 0 but animates only while attached, and onAttachedToWindow resumes a pending fade.
 */
package com.tv.sonyliv.search.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.PrefManager;

/**
 * A BaseCardView class to represent a Search Result Video Item
 */
public class SearchResultView extends BaseCardView {

    private CardView mCardView;
    private ImageView mImageView;
    private ImageView mRowImage;
    /**
     * Set by the attach and detach callbacks. fadeIn reads it to decide whether to animate now or
     * leave the fade to onAttachedToWindow.
     */
    private boolean mAttachedToWindow;
    private ImageView mPremiumImage;

    /**
     * Constructor for the SearchResultView
     */
    public SearchResultView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for the SearchResultView
     */
    public SearchResultView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    /**
     * Constructor for the SearchResultView
     */
    public SearchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildRecentCardVIew(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);

    }

    /**
     * Method to initialize the ui of the card view
     */
    private void buildRecentCardVIew(AttributeSet attrs, int defStyle, int defStyleRes) {
        setFocusable(true);
        setFocusableInTouchMode(true);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a non-null root, the inflated layout is attached to this card and the returned view
        // is the card itself, so view.findViewById and findViewById search the same tree.
        View view = inflater.inflate(R.layout.serach_view_layout, this);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.lbImageCardView,
                defStyle,
                defStyleRes);

        mImageView = (ImageView) findViewById(R.id.main_image);
        mPremiumImage = (ImageView) findViewById(R.id.premium_img);

        // A freshly inflated image without a drawable stays INVISIBLE, keeping its layout space,
        // until setMainImage gives it one.
        if(mImageView.getDrawable() == null) {
            mImageView.setVisibility(View.INVISIBLE);
        }

        mRowImage = (ImageView) view.findViewById(R.id.row_image);
        mCardView = (CardView) findViewById(R.id.card_view);

        // The TypedArray from obtainStyledAttributes has to be recycled once it is no longer
        // needed.
        attributes.recycle();
    }

    private void fadeIn() {
        mImageView.setAlpha(0f);
        if (mAttachedToWindow) {
            mImageView.animate().alpha(1f)
                    .setDuration(mImageView.getResources().getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
        // Alpha 0 here means a fade was requested while detached, so it starts now.
        if (mImageView.getAlpha() == 0f) {
            fadeIn();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Restoring alpha 1 on detach means a reattached card shows its image at once instead of
        // fading again.
        mAttachedToWindow = false;
        mImageView.animate().cancel();
        mImageView.setAlpha(1f);
        super.onDetachedFromWindow();
    }

    public final ImageView getMainImageView() {
        return mImageView;
    }

    /**
     * Method sets the background color on the cardView
     *
     * @param selected boolean : to represent the color of background
     */
    public void refreshTitleBackground(boolean selected) {
        // Selected adds the active colour and 5 raw pixels of padding around the content;
        // unselected removes both.
        if (selected) {
            mCardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.button_active_color));
            mCardView.setPadding(5, 5, 5, 5);
        } else {
            mCardView.setBackground(null);
            mCardView.setPadding(0, 0, 0, 0);

        }

    }

    public void setMainImage(Drawable drawable) {
        setMainImage(drawable, true);
    }

    public void setMainImage(Drawable drawable, boolean fade) {
        if (mImageView == null) {
            return;
        }
        mImageView.setImageDrawable(drawable);
        // A null drawable cancels any fade and hides the view. Alpha is reset to 1 so a later
        // image set with fade false is not left transparent.
        if (drawable == null) {
            mImageView.animate().cancel();
            mImageView.setAlpha(1f);
            mImageView.setVisibility(View.INVISIBLE);
        } else {
            mImageView.setVisibility(View.VISIBLE);
            if (fade) {
                fadeIn();
            } else {
                mImageView.animate().cancel();
                mImageView.setAlpha(1f);
            }
        }
    }

    public void setMainImageDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();

        lp.width = width;
        lp.height = height;
        mImageView.setLayoutParams(lp);
    }


    public void setRowImage(String drawable) {
        if (mRowImage == null) {
            return;
        }
        // The placeholder colour shows while loading; RESOURCE caches the decoded and transformed
        // image on disk rather than the source data.
        Glide.with(getContext()).load(drawable)
                .placeholder(R.color.backgroundmenupage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mRowImage);
    }


    /**
     * Example: null or "Free" hides the badge. "SVOD" shows the unlocked icon when isPremium is
     * true and the premium icon otherwise. "TVOD" shows the rented or on-rent icon depending on
     * getOnRentedVideo(assetId). Matching is case-sensitive, so "free" falls to default, which
     * leaves the badge as an earlier bind set it. prefManager is read only for SVOD and TVOD.
     */
    public void setSubscriptionType(String subscriptionMode, String assetId, PrefManager prefManager) {
        if (subscriptionMode == null) {
            mPremiumImage.setVisibility(View.GONE);
            return;
        }
        switch (subscriptionMode) {
            case "Free":
                mPremiumImage.setVisibility(View.GONE);

                break;

            case "SVOD":
                mPremiumImage.setVisibility(VISIBLE);
                if (prefManager.isPremium()) {

                    long premiumExpired = prefManager.getPremiumExpired();

                    long currentTime = System.currentTimeMillis();

                    int compareDate = premiumExpired < currentTime ? -1 : (premiumExpired == currentTime ? 0 : 1);

                    mPremiumImage.setImageResource(R.drawable.ic_premium_unlocked);
                } else
                    mPremiumImage.setImageResource(R.drawable.ic_premium);
                break;

            case "TVOD":
                mPremiumImage.setVisibility(VISIBLE);
                if (prefManager.getOnRentedVideo(assetId)) {

                    mPremiumImage.setImageResource(R.drawable.ic_rented);
                } else {
                    mPremiumImage.setImageResource(R.drawable.ic_on_rent);
                }
                break;

            default:
                break;
        }

    }

}
