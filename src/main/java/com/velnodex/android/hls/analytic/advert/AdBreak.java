package com.velnodex.android.hls.analytic.advert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Velnodex ad-break implementation, this registers the start and duration of a
 * single ad-break and creates a container of all instances of adverts and
 * fillers associated to this break.
 */
public class AdBreak {

    /**
     * List order is the playback order: setAdverts lays the start times back to back in this
     * order.
     */
    private final ArrayList<Advert> mAdverts = new ArrayList<Advert>();
    private int mDuration;
    private byte[] mVastBytes;
    private final long mStartMillis;

    public AdBreak(long startMillis, int duration) {
        mStartMillis = startMillis;
        mDuration = duration;
    }

    /**
     * This will return a read only list of Adverts included within this break.
     * 
     * @return List<Advert> unmodifiableList of Adverts
     */
    public List<Advert> getAdverts() {
        return Collections.unmodifiableList(mAdverts);
    }

    /**
     * This returns the advert that covers the given position.
     * 
     * @param position {@link Integer} in milliseconds, in the same time base as
     *            the advert start times
     * 
     * @return the {@link Advert} that is being played at the given position, or
     *         null if none
     */
    public Advert getCurrentAdvert(Integer position) {
        // The first match wins. The end is exclusive, so a position equal to one advert's end
        // matches the next advert.
        for (Advert advert : mAdverts) {
            long adStart = advert.getStartMillis();
            long adEnd = adStart + advert.getDuration();
            if (adStart <= position && position < adEnd) {
                return advert;
            }
        }
        return null;
    }

    /**
     * Determine the duration of the ad-break.
     * 
     * @return integer The duration of the ad break in milliseconds.
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * @return the start time of this ad-break in milliseconds.
     */
    public long getStartMillis() {
        return mStartMillis;
    }

    /**
     * @return The VAST data stored for this ad-break.
     */
    public byte[] getVastBytes() {
        return mVastBytes;
    }

    /**
     * @return boolean for if the break is currently active
     */
    public boolean isActive() {
        for (Advert advert : mAdverts) {
            if (advert.isActive()) {
                return true;
            }
        }
        return false;
    }

    public boolean removeAdvert(Advert advert) {
        return mAdverts.remove(advert);
    }

    /**
     * Drops the first pos adverts. Each removal shifts the rest left, which is why index 0 is
     * removed every time. pos must not exceed the number of adverts, or remove throws.
     */
    public void removeAdvertsBefore(int pos) {
        for (int i = 0; i < pos; i++) {
            mAdverts.remove(0);
        }
    }

    /**
     * set the break to be activate/inactive
     * 
     * @param active boolean
     */
    public void setActive(boolean active) {
        for (Advert advert : mAdverts) {
            advert.setActive(active);
        }
    }

    /**
     * Appends to any adverts already held, then recomputes start times for all of them from the
     * break start. For example, a break starting at 10000 with durations 5000 and 3000 gives
     * starts 10000 and 15000.
     */
    public void setAdverts(List<Advert> adverts) {
        mAdverts.addAll(adverts);

        long adStartMillis = mStartMillis;
        for (Advert advert : mAdverts) {
            advert.setStartMillis(adStartMillis);
            adStartMillis += advert.getDuration();
        }
    }

    public void setDuration(Integer duration) {
        mDuration = duration;
    }

    public void setVastBytes(byte[] vastBytes) {
        mVastBytes = vastBytes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n-----\nAdbreak\n-----");
        builder.append("\n- start:");
        builder.append(mStartMillis);
        builder.append(" milliseconds, duration:");
        builder.append(mDuration);
        builder.append("\n- Number of adverts:");
        builder.append(Integer.toString(mAdverts.size()));

        return builder.toString();
    }

}
