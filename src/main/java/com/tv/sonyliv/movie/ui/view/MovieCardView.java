/*
 * A focusable leanback card that inflates its own layout and shows four things: a main image that
 * fades in, a title whose colors follow focus, a Glide-loaded row image, and a badge chosen from a
 * subscription type string. The main image stays invisible while it has no drawable. setMainImage
 * shows it and, when fading, drops alpha to zero, but only animates it back while the view is
 * attached. onAttachedToWindow restarts a fade that was set up while detached.
 * onDetachedFromWindow cancels any animation and restores full opacity, so a card that is detached
 * and reattached is not left transparent.
 */
package com.tv.sonyliv.movie.ui.view;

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

public class MovieCardView extends BaseCardView {
  /**
   * Lets fadeIn start an animation only while the view is on screen; the attach callback picks up
   * a fade that was left pending.
   */
  private boolean mAttachedToWindow;
  private ImageView mImageView;
  private ImageView mPremiumImage;
  private ImageView mRowImage;
  private TextView mTitle;

  public MovieCardView(Context context) {
    this(context, null);
  }

  public MovieCardView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, R.attr.imageCardViewStyle);
  }

  public MovieCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    buildRecentCardVIew(attributeSet, defStyleAttr, R.style.Widget_Leanback_ImageCardView);
  }

  private void buildRecentCardVIew(AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    setFocusable(true);
    setFocusableInTouchMode(true);
    // The card itself is the parent, so the returned view is this card, and findViewById on either
    // reaches the same children.
    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.home_view_layout, this);
    TypedArray obtainStyledAttributes =
        getContext().obtainStyledAttributes(
            attributeSet,
            R.styleable.lbImageCardView,
            defStyleAttr,
            defStyleRes);
    this.mImageView = findViewById(R.id.main_image);
    // A freshly inflated image with no drawable is hidden rather than shown empty; setMainImage
    // makes it visible once an image arrives.
    if (this.mImageView.getDrawable() == null) {
      this.mImageView.setVisibility(View.INVISIBLE);
    }
    this.mPremiumImage = findViewById(R.id.premium_img);
    this.mTitle = inflate.findViewById(R.id.title);
    this.mRowImage = inflate.findViewById(R.id.row_image);
    obtainStyledAttributes.recycle();
  }

  /**
   * Alpha is reset to zero even when detached; the image then stays transparent until
   * onAttachedToWindow sees the zero alpha and calls this again.
   */
  private void fadeIn() {
    this.mImageView.setAlpha(0.0f);
    if (this.mAttachedToWindow) {
      this.mImageView.animate().alpha(1.0f).setDuration(this.mImageView.getResources().getInteger(17694720));
    }
  }

  public final ImageView getMainImageView() {
    return this.mImageView;
  }

  /**
   * Reporting no overlapping content lets alpha changes be drawn without an offscreen layer.
   */
  public boolean hasOverlappingRendering() {
    return false;
  }

  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    this.mAttachedToWindow = true;
    // Only fadeIn sets alpha to zero in this class, so zero here marks a fade that began while
    // detached.
    if (this.mImageView.getAlpha() == 0.0f) {
      fadeIn();
    }
  }

  protected void onDetachedFromWindow() {
    // The flag is cleared first so no new fade starts. The running fade is cancelled and full
    // alpha restored, so the image is not left part-way faded when the card is attached again.
    this.mAttachedToWindow = false;
    this.mImageView.animate().cancel();
    this.mImageView.setAlpha(1.0f);
    super.onDetachedFromWindow();
  }

  /**
   * Focused: white text on the active button color. Unfocused: the home title color on the
   * featured color. Does nothing when the layout has no title view.
   */
  public void refreshTitleBackground(boolean hasFocus) {
    int textColor;
    int backgroundColor;
    if (this.mTitle != null) {
      if (hasFocus) {
        textColor = R.color.white;
      } else {
        textColor = R.color.home_screen_title_color;
      }
      if (hasFocus) {
        backgroundColor = R.color.button_active_color;
      } else {
        backgroundColor = R.color.featured_color;
      }
      this.mTitle.setTextColor(ContextCompat.getColor(getContext(), textColor));
      this.mTitle.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }
  }

  public void setMainImage(Drawable drawable) {
    // Defaults to fading the new drawable in.
    setMainImage(drawable, true);
  }

  public void setMainImage(Drawable drawable, boolean fade) {
    if (this.mImageView != null) {
      this.mImageView.setImageDrawable(drawable);
      // A null drawable hides the image and stops any fade at full alpha, so a later image starts
      // from a known state.
      if (drawable == null) {
        this.mImageView.animate().cancel();
        this.mImageView.setAlpha(1.0f);
        this.mImageView.setVisibility(View.INVISIBLE);
      } else {
        this.mImageView.setVisibility(View.VISIBLE);
        if (fade) {
          fadeIn();
        } else {
          this.mImageView.animate().cancel();
          this.mImageView.setAlpha(1.0f);
        }
      }
    }
  }

  public void setMainImageDimensions(int width, int height) {
    // The existing layout params are changed in place and then reassigned, so the view picks up
    // the new size on its next layout.
    ViewGroup.LayoutParams layoutParams = this.mImageView.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    this.mImageView.setLayoutParams(layoutParams);
  }

  public void setRowImage(String url) {
    if (this.mRowImage != null) {
      // Shows the thumb background color while loading, and caches the decoded resource on disk
      // rather than the source data.
      Glide.with(getContext()).load(url).placeholder(R.color.thumb_background).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(this.mRowImage);
    }
  }

  /**
   * Null and "Free" hide the badge. "TVOD" shows the rented or on-rent icon, depending on whether
   * prefManager records str2 as rented. "SVOD" shows the unlocked icon for premium users and the
   * locked premium icon otherwise.
   */
  public void setSubscriptionType(String str, String str2, PrefManager prefManager) {
    if (str == null) {
      this.mPremiumImage.setVisibility(View.GONE);
      return;
    }
    // Starts at a value no case handles. The hash test only narrows the candidate and equals
    // confirms it, so another string with the same hash still falls through to default.
    char c = 65535;
    int hashCode = str.hashCode();
    if (hashCode != 2198156) {
      if (hashCode != 2557816) {
        if (hashCode == 2587607 && str.equals("TVOD")) {
          c = 1;
        }
      } else if (str.equals("SVOD")) {
        c = 2;
      }
    } else if (str.equals("Free")) {
      c = 0;
    }
    switch (c) {
      case 0:
        this.mPremiumImage.setVisibility(View.GONE);
        return;
      case 1:
        this.mPremiumImage.setVisibility(View.VISIBLE);
        if (prefManager.getOnRentedVideo(str2)) {
          this.mPremiumImage.setImageResource(R.drawable.ic_rented);
          return;
        } else {
          this.mPremiumImage.setImageResource(R.drawable.ic_on_rent);
          return;
        }
      case 2:
        this.mPremiumImage.setVisibility(View.VISIBLE);
        if (prefManager.isPremium()) {
          long premiumExpired = prefManager.getPremiumExpired();
          long currentTimeMillis = System.currentTimeMillis();
          if (premiumExpired >= currentTimeMillis) {
            this.mPremiumImage.setImageResource(R.drawable.ic_premium_unlocked);
            return;
          } else if (premiumExpired == currentTimeMillis) {
            this.mPremiumImage.setImageResource(R.drawable.ic_premium_unlocked);
            return;
          } else {
            this.mPremiumImage.setImageResource(R.drawable.ic_premium_unlocked);
            return;
          }
        } else {
          this.mPremiumImage.setImageResource(R.drawable.ic_premium);
          return;
        }
      // Any other type leaves the badge with whatever visibility and image it had before.
      default:
        return;
    }
  }

  public void setTitle(CharSequence charSequence) {
    // Ignored when the layout lacks a title view.
    if (this.mTitle != null) {
      this.mTitle.setText(charSequence);
    }
  }
}
