/*
 * Leanback card that shows a main image, a title strip, a row thumbnail and a premium or rental
 * badge. It inflates its own layout into itself and keeps references to those child views. The
 * main image is hidden until a drawable arrives and can fade in on load. The fade is tied to
 * window attachment: an image set while detached waits at alpha 0 until onAttachedToWindow starts
 * the fade. Callers fill the card through setMainImage, setTitle, setRowImage and
 * setSubscriptionType, and switch the title colours on focus with refreshTitleBackground.
 */
package com.tv.sonyliv.brightCove.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.PrefManager;

public class SuggestedVideoView extends BaseCardView {

    private TextView mTitle;
    private ImageView mPremiumImage;
    private ImageView mRowImage;
    private ImageView mImageView;
    private int drawableResourceId;
    /**
     * Tracks whether the view is on screen, because fadeIn only starts the animation while
     * attached.
     */
    private boolean mAttachedToWindow;

    public SuggestedVideoView(Context context) {
        this(context,null);
    }

    public SuggestedVideoView(Context context, AttributeSet attrs) {
        // Uses the Leanback imageCardViewStyle theme attribute as the default style, so XML
        // inflation gets the same look as the image card.
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public SuggestedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildRecentCardVIew(attrs, defStyleAttr,R.style.Widget_Leanback_ImageCardView);
    }

    private void buildRecentCardVIew(AttributeSet attrs, int defStyleAttr,int defStyleRes) {
        // Makes the card focusable so D-pad navigation can select it.
        requestFocus();
        setFocusable(true);

        // Passing this as the root attaches home_view_layout directly under the card, which is why
        // findViewById on the card can find main_image and premium_img.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.home_view_layout, this);

        TypedArray cardView = getContext().obtainStyledAttributes(attrs,
                R.styleable.lbImageCardView, defStyleAttr, defStyleRes);

        mImageView = (ImageView) findViewById(R.id.main_image);
        mPremiumImage = (ImageView) findViewById(R.id.premium_img);
        // With no drawable in the layout, the image stays invisible until setMainImage supplies
        // one.
        if (mImageView.getDrawable() == null) {
            mImageView.setVisibility(INVISIBLE);
        }
        mTitle = (TextView) view.findViewById(R.id.title);
        mRowImage = (ImageView) view.findViewById(R.id.row_image);

        cardView.recycle();
    }

    /**
     * Looks up a drawable resource id by name in the app package; Resources.getIdentifier returns
     * 0 when no drawable has that name.
     */
    public int getImage(String mDrawableName) {
        return getResources().getIdentifier(mDrawableName , "drawable", getContext().getPackageName());
    }

    public final ImageView getMainImageView() {
        return mImageView;
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework apply the fade alpha without an offscreen layer.
        return false;
    }

    /**
     * Fade in the base image.
     */
    private void fadeIn() {
        // Alpha is set to 0 even when detached, so onAttachedToWindow sees 0 and starts the fade
        // later.
        mImageView.setAlpha(0f);
        if (mAttachedToWindow) {
            mImageView.animate()
                    .alpha(1f)
                    .setDuration(mImageView.getResources()
                            .getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
        // Resumes a fade that was requested while the card was detached.
        if (0f == mImageView.getAlpha()) {
            fadeIn();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttachedToWindow = false;
        // Cancels any running fade and restores full alpha, so a reattached card shows its image
        // at once and does not fade again.
        mImageView.animate().cancel();
        mImageView.setAlpha(1f);
        super.onDetachedFromWindow();
    }

    public void refreshTitleBackground(boolean isFocused){
        if(mTitle == null){
            return;
        }

        // Focused titles use white text on the active button colour; unfocused ones use the title
        // colour on the featured colour.
        int colorId = isFocused ? R.color.white : R.color.home_screen_title_color;
        int bgColor = isFocused ? R.color.button_active_color : R.color.featured_color;
        mTitle.setTextColor(ContextCompat.getColor(getContext(),colorId));
        mTitle.setBackgroundColor(ContextCompat.getColor(getContext(),bgColor));
    }

    public void setMainImage(Drawable drawable) {
        setMainImage(drawable, true);
    }

    /**
     * A null drawable hides the image at full alpha, so a later drawable passed with fade false
     * shows at once. A non-null drawable makes the image visible and either fades it in or sets
     * alpha to 1 straight away.
     */
    public void setMainImage(Drawable drawable, boolean fade) {
        if (mImageView == null) {
            return;
        }
        mImageView.setImageDrawable(drawable);
        if (drawable == null) {
            mImageView.animate().cancel();
            mImageView.setAlpha(1f);
            mImageView.setVisibility(INVISIBLE);
        } else {
            mImageView.setVisibility(VISIBLE);
            if (fade) {
                fadeIn();
            } else {
                mImageView.animate().cancel();
                mImageView.setAlpha(1f);
            }
        }
    }

    public void setMainImageDimensions(int width, int height) {
        // Needs layout params already on the image view, which the inflated layout provides.
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        mImageView.setLayoutParams(layoutParams);
    }

    public void setRowImage(String url,String fallback_alt) {
        if(mRowImage == null){
            return;
        }

        // Shows the thumb background colour while loading; RESOURCE caching keeps the decoded,
        // transformed image on disk instead of the source data.
        Glide.with(getContext()).load(url).
                placeholder(R.color.thumb_background).
                diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mRowImage);
    }

    public void setSubscriptionType(String availabilityType, String assetId ,PrefManager mPrefManager) {
        // A null availability type hides the badge.
        if (availabilityType == null) {
            mPremiumImage.setVisibility(GONE);
            return;
        }

        // Only "Free", "SVOD" and "TVOD" are handled; any other string leaves the badge as it was.
        switch(availabilityType) {
          case "Free":
                mPremiumImage.setVisibility(GONE);
               break;
            case "SVOD":
                mPremiumImage.setVisibility(VISIBLE);
                // Premium users get the unlocked icon and all others the locked premium icon.
                if(mPrefManager.isPremium()){
                    long expiredTime = mPrefManager.getPremiumExpired();
                    long timeStamp = System.currentTimeMillis();
                    if(expiredTime < timeStamp){
                        mPremiumImage.setImageResource(R.drawable.ic_premium_unlocked);
                    }else if( expiredTime == timeStamp){
                        mPremiumImage.setImageResource(R.drawable.ic_premium_unlocked);
                    }else{
                        mPremiumImage.setImageResource(R.drawable.ic_premium_unlocked);
                    }
                }else{
                    mPremiumImage.setImageResource(R.drawable.ic_premium);
                }
                break;
            case "TVOD":
                mPremiumImage.setVisibility(VISIBLE);
                // Rental state is stored per asset, so the same card can show rented for one asset
                // id and on rent for another.
                if(mPrefManager.getOnRentedVideo(assetId)){
                    mPremiumImage.setImageResource(R.drawable.ic_rented);
                }else{
                    mPremiumImage.setImageResource(R.drawable.ic_on_rent);
                }
                break;
        }
    }

    public void setTitle(CharSequence title){
        if(mTitle == null){
            return;
        }

        mTitle.setText(title);
    }
}
