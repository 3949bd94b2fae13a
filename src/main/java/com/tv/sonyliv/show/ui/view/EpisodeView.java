/*
 * A Leanback card that shows an episode thumbnail and a title, and fades the thumbnail in when an
 * image is set. The constructors inflate episode_item_layout and keep the image and title views.
 * setMainImage, fadeIn and the attach and detach callbacks share the mAttachedToWindow flag and
 * the image's alpha. An image set while the card is detached stays at alpha 0 until
 * onAttachedToWindow starts its fade. Focus colouring is applied by the caller through
 * refreshFocus or refreshTitleBackground.
 */
package com.tv.sonyliv.show.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.leanback.widget.BaseCardView;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tv.sonyliv.R;

public class EpisodeView extends BaseCardView {

    private Context mContext;
    private CardView mCardView;
    private ImageView mRowImage;
    private TextView mTitle;
    /**
     * Set true in onAttachedToWindow and false in onDetachedFromWindow. fadeIn animates only while
     * this is true.
     */
    private boolean mAttachedToWindow;


    public EpisodeView(Context context) {
        this(context, null);
    }

    public EpisodeView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageCardViewStyle);
    }

    public EpisodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        buildRecentCardVIew(attrs, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
    }

    private void buildRecentCardVIew(AttributeSet attrs, int defStyle, int defStyleRes) {
        setFocusableInTouchMode(true);
        // Inflating with this card as the root attaches the layout's children and returns the card
        // itself.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.episode_item_layout, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.lbImageCardView, defStyle, defStyleRes);
        mCardView = rootView.findViewById(R.id.card_view);
        mRowImage = rootView.findViewById(R.id.row_image);
        Drawable rowDrawable = mRowImage.getDrawable();
        mTitle = rootView.findViewById(R.id.title);
    }

    /**
     * Sets the alpha to 0 first. When the card is attached, the image animates to full opacity
     * over the platform's short animation time. When it is detached, the alpha stays at 0 so that
     * onAttachedToWindow can start the fade later.
     */
    private void fadeIn() {
        mRowImage.setAlpha(0f);
        if (mAttachedToWindow) {
            mRowImage.animate()
                    .alpha(1f)
                    .setDuration(mRowImage.getResources().getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    public ImageView getImageView() {
        return mRowImage;
    }

    /**
     * Returns the same view as getImageView, but subclasses cannot override it.
     */
    public final ImageView getMainImageView() {
        return mRowImage;
    }

    public TextView getTextView() {
        return mTitle;
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
        // An alpha of exactly 0 means a fade was left pending while the card was detached.
        if (mRowImage.getAlpha() == 0f) {
            fadeIn();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any running fade and forces full opacity. Because the alpha is no longer 0, a
        // later reattach starts no fade.
        mAttachedToWindow = false;
        mRowImage.animate().cancel();
        mRowImage.setAlpha(1f);
        super.onDetachedFromWindow();
    }

    /**
     * Changes only the title colour: btn_select_color when focused, white otherwise.
     */
    public void refreshFocus(boolean hasFocus) {
        if (mTitle == null) return;
        int textColor = hasFocus ? R.color.btn_select_color : R.color.white;
        mTitle.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    /**
     * Sets the same title colours as refreshFocus and also swaps the thumbnail background between
     * the focused drawable and the selector drawable.
     */
    public void refreshTitleBackground(boolean hasFocus) {
        if (mTitle == null) return;
        int textColor = hasFocus ? R.color.btn_select_color : R.color.white;
        mTitle.setTextColor(ContextCompat.getColor(getContext(), textColor));
        if (hasFocus) {
            getImageView().setBackgroundResource(R.drawable.episode_bg_focus);
        } else {
            getImageView().setBackgroundResource(R.drawable.episode_card_selector);
        }
    }

    /**
     * Fades the image in by default.
     */
    public void setMainImage(Drawable drawable) {
        setMainImage(drawable, true);
    }

    public void setMainImage(Drawable drawable, boolean fade) {
        if (mRowImage == null) {
            return;
        }
        mRowImage.setImageDrawable(drawable);
        // A null drawable hides the image but keeps its space. The alpha is reset so that a later
        // image set without a fade appears fully opaque.
        if (drawable == null) {
            mRowImage.animate().cancel();
            mRowImage.setAlpha(1f);
            mRowImage.setVisibility(View.INVISIBLE);
        } else {
            mRowImage.setVisibility(View.VISIBLE);
            if (fade) {
                fadeIn();
            } else {
                mRowImage.animate().cancel();
                mRowImage.setAlpha(1f);
            }
        }
    }

    /**
     * The image view must already have layout params. It gets them from the inflated layout, so
     * calling this after construction is fine.
     */
    public void setMainImageDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = mRowImage.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mRowImage.setLayoutParams(lp);
    }

    public void setTitle(CharSequence title) {
        if (mTitle == null) return;
        // If the layout limits the number of lines, long titles are cut at the end with an
        // ellipsis.
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setText(title);
    }
}
