/*
 * Leanback card that inflates the premium_item layout into itself and shows one subscription
 * product. setUiData fills the text views for the name, display name, description, price and
 * duration. The setMainImage methods and fadeIn manage the image. mAttachedToWindow ties the image
 * fade to the window lifecycle: a fade requested while detached leaves the image transparent, and
 * onAttachedToWindow completes it. Detaching cancels any fade and restores full opacity.
 */
package com.tv.sonyliv.subscription.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.subscription.model.ProductsResponse;

/**
 * Card view that shows a premium product.
 */
public class PremiumView extends BaseCardView {

    private TextView mPremiumType;
    private TextView mDisplayName;
    private TextView mDescription;
    private TextView mPremiumAmount;
    private TextView mPremiumDuration;
    private ImageView mImageView;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow. Decides whether fadeIn may
     * start an animation.
     */
    private boolean mAttachedToWindow;

    public PremiumView(Context context) {
        this(context, null);
    }

    public PremiumView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public PremiumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildRecentCardVIew(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
    }

    /**
     * Called once from the three-argument constructor. The styled attributes are obtained and
     * recycled without being read. The image starts invisible when the layout gives it no
     * drawable.
     */
    private void buildRecentCardVIew(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setFocusable(true);
        setFocusableInTouchMode(true);

        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.premium_item, this);

        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.lbImageCardView, defStyleAttr, defStyleRes);

        mImageView = (ImageView) findViewById(R.id.main_image);
        mPremiumType = (TextView) findViewById(R.id.text_prime_type);
        mDisplayName = (TextView) findViewById(R.id.text_free_trail);
        mDescription = (TextView) findViewById(R.id.text_charchable);
        mPremiumAmount = (TextView) findViewById(R.id.premium_amount);
        mPremiumDuration = (TextView) findViewById(R.id.premium_month);
        if (mImageView.getDrawable() == null) {
            mImageView.setVisibility(View.INVISIBLE);
        }

        mPremiumType = (TextView) rootView.findViewById(R.id.text_prime_type);

        a.recycle();
    }


    /**
     * Always drops alpha to 0 first. If the view is detached, no animation runs, and
     * onAttachedToWindow later sees alpha 0 and calls this method again.
     */
    private void fadeIn() {
        mImageView.setAlpha(0f);
        if (mAttachedToWindow) {
            mImageView.animate().alpha(1f).setDuration(mImageView.getResources()
                    .getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    /**
     * Returns the main image View in the layout.
     */
    public final ImageView getMainImageView() {
        return mImageView;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;

        if (mImageView.getAlpha() == 0f) {
            // Run delayed fade-in animation after image has been loaded to avoid choppiness.
            fadeIn();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resetting alpha to 1 after cancelling stops a half-finished fade from leaving the image
        // partly transparent. It also stops the next attach from starting the fade again.
        mAttachedToWindow = false;
        mImageView.animate().cancel();
        mImageView.setAlpha(1f);
        super.onDetachedFromWindow();
    }

    public void refreshTitleBackground(boolean isprimetype) {
        if (mPremiumType == null) {
            return;
        }
    }

    /**
     * Sets the main image drawable.
     */
    public void setMainImage(Drawable drawable) {
        setMainImage(drawable, true);
    }

    /**
     * Sets the main image drawable. Optionally fades in the new drawable as a transition.
     */
    public void setMainImage(Drawable drawable, boolean fade) {
        // Returns without doing anything if the layout had no main_image view.
        if (mImageView == null) {
            return;
        }
        mImageView.setImageDrawable(drawable);
        // A null drawable hides the image and cancels any fade with alpha set back to 1, so the
        // next drawable starts from a known state.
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

    /**
     * Sets the main image dimensions.
     */
    public void setMainImageDimensions(int width, int height) {
        // Edits the existing layout params in place and applies them again so the new size is laid
        // out. The image view must already have layout params.
        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mImageView.setLayoutParams(lp);
    }

    /**
     * Sets the title text.
     */
    public void setTitle(CharSequence title) {
        if (mPremiumType == null) {
            return;
        }
        mPremiumType.setText(title);
    }

    /**
     * All five text views must exist, because unlike setTitle this method has no null checks.
     */
    public void setUiData(ProductsResponse premiumData) {
        mPremiumType.setText(premiumData.getProductName());
        mDisplayName.setText(premiumData.getDisplayName());
        mDescription.setText(premiumData.getProductDescription());
        // The price reads as the Rs string resource followed directly by the retail price. For
        // duration 3 and period "Months", the duration text reads "/3 Months".
        mPremiumAmount.setText(getResources().getString(R.string.Rs)+premiumData.getRetailPrice());
        mPremiumDuration.setText("/"+premiumData.getDuration()+" "+premiumData.getPeriod());
    }
}
