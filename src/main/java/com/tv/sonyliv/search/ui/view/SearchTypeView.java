/*
 * Leanback card for a search type entry that shows a row image and a title. Construction inflates
 * search_item_layout into the card, makes the inner CardView's background transparent and hides
 * the image until it has a drawable. setTitle and refreshTitleBackground control the title text
 * and colour. setMainImage and the attach and detach callbacks fade the row image as
 * SearchResultView does: fadeIn sets alpha 0 and animates only while attached.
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
import android.widget.TextView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.common.utils.AppUtil;

import javax.inject.Inject;

public class SearchTypeView extends BaseCardView {
    private boolean mAttachedToWindow;
    private ImageView mRowImage;
    private TextView mTitle;

    /**
     * Package-private so SearchTypeView_MembersInjector can assign it; it stays null until that
     * injector's injectMembers is called on this view.
     */
    @Inject
    AppUtil mAppUtil;

    public SearchTypeView(Context context) {
        this (context, null);
    }

    public SearchTypeView(Context context, AttributeSet attrs) {
        this (context, attrs, R.attr.imageCardViewStyle);
    }

    public SearchTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        buildRecentCardVIew(attrs, defStyle, R.style.Widget_Leanback_ImageCardView);

    }


    private void buildRecentCardVIew(AttributeSet attrs, int defStyle, int defStyleRes) {
        setFocusable(true);
        setFocusableInTouchMode(true);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.search_item_layout, this);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs,
                R.styleable.lbImageCardView,
                defStyle,
                defStyleRes);


        mRowImage = (ImageView) view.findViewById(R.id.row_image);
        CardView mCardView = (CardView) findViewById(R.id.card_view);
        // The transparent CardView lets a background drawable set on this card show through.
        mCardView.setCardBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));

        if(mRowImage.getDrawable() == null) {
            mRowImage.setVisibility(View.INVISIBLE);
        }

        // May be null if the layout has no title view; setTitle and refreshTitleBackground then do
        // nothing.
        mTitle = (TextView) view.findViewById(R.id.title);

        attributes.recycle();
    }


    private void fadeIn() {
        mRowImage.setAlpha(0f);
        if (mAttachedToWindow) {
            mRowImage.animate().alpha(1f)
                    .setDuration(mRowImage.getResources().getInteger(android.R.integer.config_shortAnimTime));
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
        // Alpha 0 means a fade was requested while detached, so attaching starts it.
        if (mRowImage.getAlpha() == 0f) {
            fadeIn();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching ends any fade at full alpha, so a reattached image is visible at once.
        mAttachedToWindow = false;
        mRowImage.animate().cancel();
        mRowImage.setAlpha(1f);
        super.onDetachedFromWindow();
    }

    public final ImageView getMainImageView() {
        return mRowImage;
    }

    /**
     * Method sets the text color of the title
     *
     * @param selected boolean : to represent the color of the title
     */
    public void refreshTitleBackground(boolean selected) {

        if (mTitle == null) {
            return;
        }

        // These are colour resource ids that ContextCompat.getColor turns into colour values
        // below: selected gives btn_select_color and unselected gives white.
        int titleSelectColor = R.color.btn_select_color;
        int titleUnSelectColor = R.color.white;
        if (selected) {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), titleSelectColor));
        } else {
            mTitle.setTextColor(ContextCompat.getColor(getContext(), titleUnSelectColor));
        }

    }

    public void setMainImage(Drawable drawable) {
        setMainImage(drawable, true);
    }

    public void setMainImage(Drawable drawable, boolean fade) {
        if (mRowImage == null) {
            return;
        }
        mRowImage.setImageDrawable(drawable);
        // A null drawable hides the image and resets alpha to 1 so the next image is not left
        // transparent.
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
     * The layout params are changed in place and set again so the new size triggers a relayout.
     */
    public void setMainImageDimensions(int width, int height) {
        ViewGroup.LayoutParams lp = mRowImage.getLayoutParams();

        lp.width = width;
        lp.height = height;
        mRowImage.setLayoutParams(lp);
    }

    public void setTitle(CharSequence title) {
        if (mTitle == null) {
            return;
        }
        mTitle.setText(title);
    }

}
