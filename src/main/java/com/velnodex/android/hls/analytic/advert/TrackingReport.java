package com.velnodex.android.hls.analytic.advert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * TrackingReport provides access to the tracking event data associated with adverts.
 */
public class TrackingReport
{
    private final String mAdvertIdentifier; // the advertIdentifier the tracking asset is associated with
    private final String mTrackingEvent;    // the event type of the tracking asset
    /**
     * Owned by this report. The second constructor copies urls in, and getTrackingUrls exposes
     * only a read-only view.
     */
    private final List<String> mTrackingUrls = new ArrayList<>(); // urls of the tracking event
    private long mOffset;                   // the offset position of the asset in the media
    /**
     * False after either constructor, even when urls were passed in. Only addTrackingUrl or
     * setActive(true) makes it true.
     */
    private boolean mActive;                // does the asset have any active tracking events

    /**
     * Constructor.
     *
     * @param trackingEvent     The event type of the tracking asset.
     * @param advertIdentifier  The advertIdentifier the tracking asset is associated with.
     */
    public TrackingReport(String trackingEvent, String advertIdentifier)
    {
        this.mTrackingEvent = trackingEvent;
        this.mAdvertIdentifier = advertIdentifier;
    }

    /**
     * Constructor.
     *
     * @param trackingEvent     The event type of the tracking asset.
     * @param advertIdentifier  The advertIdentifier the tracking asset is associated with.
     * @param trackingUrls      The urls of the tracking event.
     */
    public TrackingReport(String trackingEvent, String advertIdentifier, List<String> trackingUrls)
    {
        this.mTrackingEvent = trackingEvent;
        this.mAdvertIdentifier = advertIdentifier;
        // trackingUrls must not be null, because ArrayList.addAll throws NullPointerException on
        // null.
        this.mTrackingUrls.addAll(trackingUrls);
    }

    /**
     * @return true if the trackingEvent is time critical
     */
    public static boolean isTimeBased(String trackingEvent)
    {
        // Names match ignoring case, except "progress", which is a case-sensitive substring match:
        // "progress-10" matches, "Progress-10" does not.
        return (
            trackingEvent.equalsIgnoreCase("impression") ||
                trackingEvent.equalsIgnoreCase("creativeView") ||
                trackingEvent.equalsIgnoreCase("start") ||
                trackingEvent.equalsIgnoreCase("firstQuartile") ||
                trackingEvent.equalsIgnoreCase("midpoint") ||
                trackingEvent.equalsIgnoreCase("thirdQuartile") ||
                trackingEvent.equalsIgnoreCase("complete") ||
                trackingEvent.contains("progress")
        );
    }

    /**
     * @return true if a non linear event type is valid
     */
    public static boolean isValidNonLinearEvent(String trackingEvent)
    {
        boolean retval = false;
        // creativeView is checked first because it is also time-based and would otherwise be
        // rejected below.
        if (trackingEvent.equalsIgnoreCase("creativeView"))
        {
            retval = true;
        }
        else if (!isTimeBased(trackingEvent))
        {
            // Other time-based events are rejected. Of the rest only these six are rejected, and
            // any other name, known or not, is accepted.
            if (trackingEvent.equalsIgnoreCase("mute") ||
                trackingEvent.equalsIgnoreCase("unmute") ||
                trackingEvent.equalsIgnoreCase("pause") ||
                trackingEvent.equalsIgnoreCase("resume") ||
                trackingEvent.equalsIgnoreCase("rewind") ||
                trackingEvent.equalsIgnoreCase("skip")
                )
            {
                retval = false;
            }
            else
            {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Adds a tracking url to the asset.
     *
     * @param url tracking url to add
     */
    public void addTrackingUrl(String url)
    {
        // Adding any url marks the report active.
        this.mTrackingUrls.add(url);
        this.mActive = true;
    }

    /**
     * @return the advertIdentifier the asset is associated with
     */
    public String getAdvertIdentifier()
    {
        return mAdvertIdentifier;
    }

    /**
     * @return the event type (or quartile/progress position)
     */
    public String getEventType()
    {
        return mTrackingEvent;
    }

    /**
     * @return the time offset location of the tracking event (if it has been set)
     */
    public long getOffset()
    {
        return mOffset;
    }

    /**
     * @return the collection of tracking urls
     */
    public List<String> getTrackingUrls()
    {
        // A live read-only view, so urls added later show through.
        return Collections.unmodifiableList(this.mTrackingUrls);
    }

    /**
     * @return true if the tracking asset has any associated tracking urls
     */
    public boolean isActive()
    {
        return mActive;
    }

    /**
     * Sets if the tracking report is active
     */
    public void setActive(boolean active)
    {
        this.mActive = active;
    }

    /**
     * Sets the offset location of the tracking event from the first matching quartile entry
     * @param quartiles map of Integer -> String quartile position
     */
    void setOffset(Map<Integer, String> quartiles)
    {
        // The first entry whose value equals the event name, ignoring case, wins, so the map's
        // iteration order decides among duplicates. With no match the offset is left unchanged.
        for (Map.Entry<Integer, String> entry : quartiles.entrySet())
        {
            if (this.mTrackingEvent.equalsIgnoreCase(entry.getValue()))
            {
                // Example: {25 -> "firstQuartile"} and event "FirstQuartile" set the offset to 25.
                this.mOffset = entry.getKey();
                break;
            }
        }
    }
}
