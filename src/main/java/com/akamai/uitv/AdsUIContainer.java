/*
 * Shows an ad overlay with the ad's place in its break and a countdown of the seconds left.
 * adStarted makes the overlay visible, stores the ad, and shows the first countdown value and the
 * "n of m" label. resetCountDown then starts a handler loop that lowers the count once per second
 * until it reaches zero. adEnded hides the overlay and cancels any pending tick, and
 * stopCountdown, from the implemented callback interface, also cancels it. The handler is tied to
 * the thread that builds the view.
 */
package com.akamai.uitv;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.akamai.ads.AdPosition;
import com.akamai.ads.AdsInfo;
import com.tv.sonyliv.R;

public class AdsUIContainer extends RelativeLayout implements MediaControlBarManager.StopCountDownProgress {
    private AdsInfo currentAd;

    private TextView titleView;
    private TextView adNumber;
    private TextView countdown;
    private Handler mHandler;
    private Runnable mRunnable;

    /**
     * Seconds still to show, taken from the ad's length; each updateTimer call shows the value and
     * then lowers it by one.
     */
    private int counter = 0;
    private long updateRate = 1000;

    public AdsUIContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Inflate the ad overlay layout
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.amp_ui_cont, this, true);


        // Stays hidden until an ad starts.
        setVisibility(GONE);

        titleView = (TextView) findViewById(R.id.ad_title);

        countdown = (TextView) findViewById(R.id.ad_countdown);

        adNumber = (TextView) findViewById(R.id.ad_number);


        mHandler = new Handler();

    }

    private void destroyRunnable() {
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
    }


    public void adEnded() {
        showUI(false);
        setCurrentAd(null);
        stopCountdown();
    }

    public void adStarted(AdsInfo adsInfo) {
        showUI(true);
        setCurrentAd(adsInfo);
        updateTimer();
        setAdNumber();
    }

    public void resetCountDown() {
        destroyRunnable();
        // Any earlier runnable is cancelled first, so only one tick loop runs. For an ad of length
        // 3, adStarted shows 3, then the ticks show 2 and 1, and the loop stops reposting once the
        // counter reaches 0.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                updateTimer();
                if (counter > 0) {
                    mHandler.postDelayed(this, updateRate);
                }
            }
        };
        mHandler.postDelayed(mRunnable, updateRate);
    }

    public void setAdNumber() {
        String numText;
        // With no current ad, the label falls back to "1 of 1".
        int position = 1;
        int size = 1;
        if (currentAd != null) {
            position = currentAd.positionInAdBreak;
            size = currentAd.adBreakTotal;
        }

        numText = position + " of " + size;

        adNumber.setText(numText);
    }

    public void setCurrentAd(AdsInfo currentAd) {
        this.currentAd = currentAd;
        if (this.currentAd != null) {
            // A null ad keeps the old counter, but updateTimer shows nothing without an ad.
            counter = this.currentAd.length;
        }
    }

    public void showUI(boolean show) {
        if (show) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }


    @Override
    public void stopCountdown() {
        destroyRunnable();
    }

    public void updateTimer() {
        // When the counter is zero or negative, the last text stays on screen.
        if (currentAd != null && counter > 0) {
            String text = AdPosition.PREROLL == currentAd.adPosition ?
                    "Video will start in %d seconds" :
                    "Video will continue in %d seconds";
            countdown.setText(String.format(text, counter));
            counter--;
        }
    }
}
