package com.akamai.amp_velnodex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velnodex.android.hls.analytic.advert.Advert;

import java.io.ByteArrayInputStream;

/**
 * The VelnodexUi class is the user interface container of the Akamai Velnodex integration component,
 * rendered over the video display.
 */
public class VelnodexUi extends RelativeLayout implements View.OnClickListener {
    private static final String LOG_TAG = "VelnodexUi";
    /**
     * The context used to create the views
     */
    private Context context;
    /**
     * The current activity displaying the UI
     */
    private Activity activity;
    /**
     * A relative layout holding the gradient background and the More Info button.
     */
    private RelativeLayout container;
    /**
     * A button to launch the More Info action.
     */
    private Button moreInfoButton;
    /**
     * The id of the current non linear advert
     */
    private String mCurrentNonLinearId;
    /**
     * The current Velnodex linear advert being played
     */
    private Advert mCurrentAdvert;

    /**
     * Instantiates a new VelnodexUi controller.
     *
     * @param context  the current context.
     * @param activity the current activity using the UI.
     */
    public VelnodexUi(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        initialization();
    }

    /**
     * Creates a bitmap from the array of bytes passed in.
     *
     * @param arrayOfBytes the array full of bytes that is to make the bitmap
     *
     * @return the bitmap, or null if it could not be decoded
     */
    private Bitmap bytesToBitmap(byte[] arrayOfBytes) {
        ByteArrayInputStream is = null;
        Bitmap bmp = null;

        try {
            is = new ByteArrayInputStream(arrayOfBytes);
            // decodeStream returns null for data it cannot decode without throwing, so callers
            // must handle a null bitmap.
            bmp = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            Log.i(LOG_TAG, "Unable to generate a bitmap: " + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    // No action required
                }
            }
        }
        return bmp;
    }

    /**
     * The initialisation method sets up and draws the elements onto the VelnodexUi view.
     */
    private void initialization() {
        // Fades from nearly opaque black at the top to fully transparent, keeping the button text
        // readable over the video.
        int[] colors = {0xFF131313, 0x00E8E8E8};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gd.setCornerRadius(0f);
        LayoutParams containerParam = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container = new RelativeLayout(context);
        // setBackgroundDrawable is deprecated in newer APIs, but it still works on older API
        // levels.
        container.setBackgroundDrawable(gd);
        this.addView(container, containerParam);

        LayoutParams morebuttonparams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        morebuttonparams.addRule(ALIGN_PARENT_TOP);
        morebuttonparams.addRule(ALIGN_PARENT_RIGHT);
        moreInfoButton = new Button(context);

        moreInfoButton.setTextColor(0xFFFFFFFF);
        moreInfoButton.setBackgroundColor(Color.TRANSPARENT);
        container.addView(moreInfoButton, morebuttonparams);
        LayoutParams moreinfoparams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moreinfoparams.addRule(ALIGN_PARENT_TOP);

        moreInfoButton.setOnClickListener(this);
    }

    /**
     * OnClick method redirects to the Ad's click-through URL opening it in the mobile browser
     */
    @Override
    public void onClick(View view) {
        Log.e(LOG_TAG, "more info button pressed");
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(mCurrentAdvert.getLinearCreative().getVideoClicks().getClickThroughUrl()));
        activity.startActivity(i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        /*
      We don't need to revise this, so we pass it through without processing it
       */

    }

    /**
     * Sets the current advert and updates the More Info button for it.
     */
    public void setAdvert(Advert pAdvert) {
        this.mCurrentAdvert = pAdvert;
        // setAdvert dereferences the advert at once, so it must not be called with null.
        Log.e(LOG_TAG, mCurrentAdvert.getDuration() + " duration");
        Log.e(LOG_TAG, mCurrentAdvert.getAdTitle() + " title");
        Log.e(LOG_TAG, mCurrentAdvert.getDescription() + " description");
        Log.e(LOG_TAG, mCurrentAdvert.getAdvertiser() + " Advertiser");
        Log.e(LOG_TAG, mCurrentAdvert.getId() + " id");
        Log.e(LOG_TAG, mCurrentAdvert.getSurveyUrl() + " surveyurl");
        // Filler has no creative to link to, so the button becomes a disabled label.
        if (pAdvert.isFiller()) {
            moreInfoButton.setText("Filler");
            moreInfoButton.setEnabled(false);
        } else {
            String cpth = pAdvert.getLinearCreative().getVideoClicks().getClickThroughUrl();
            // An advert with no click-through URL gets a disabled label, so onClick cannot parse a
            // missing URL.
            if (cpth == null || cpth.isEmpty()) {
                moreInfoButton.setText("Advert");
                moreInfoButton.setEnabled(false);
            } else {
                moreInfoButton.setText("More Info");
                moreInfoButton.setEnabled(true);
            }

        }
        moreInfoButton.setVisibility(View.VISIBLE);
    }
}
