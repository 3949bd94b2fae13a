package com.velnodex.android.hls.analytic.advert;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This is the base class for the Creative data contained within an advert, this
 * may be either Linear or NonLinear.
 */
public abstract class Creative {

    private final String mAdParameters;
    private final String mAdvertId;
    private String mExtensionBlock;
    private final String mId;
    private final int mSequence;
    private final Map<String, TrackingReport> mTimeBasedTrackingMap;
    private final Map<String, TrackingReport> mTrackingMap;
    private final VideoClicks mVideoClicks;
    
    /**
     * The maps are wrapped as read-only views; a null map becomes an empty map.
     */
    Creative(String id, String advertId, int sequence, String adParameters, Map<String, TrackingReport> timeTrackingMap,
            Map<String, TrackingReport> trackingMap, VideoClicks clicks) {
        
        mAdvertId = TextUtils.isEmpty(advertId) ? "" : advertId;
        mId = id;
        mSequence = sequence;
        mTrackingMap = trackingMap == null ? Collections.<String, TrackingReport> emptyMap() : Collections
                .unmodifiableMap(trackingMap);
        mTimeBasedTrackingMap = timeTrackingMap == null ? Collections.<String, TrackingReport> emptyMap() : Collections
                .unmodifiableMap(timeTrackingMap);

        // Null clicks are replaced with an empty VideoClicks, so toString can call its getters
        // without null checks.
        mVideoClicks = clicks == null ? new VideoClicks("", null, null) : clicks;

        mAdParameters = TextUtils.isEmpty(adParameters) ? "" : adParameters;
    }

    /**
     * @return the AdParameters data contained within the creative element of an
     *         advert.
     */
    public String getAdParameters() {
        return mAdParameters;
    }

    /**
     * The identifier of the advert that this creative is part of.
     * 
     * @return Id of the advert.
     */
    String getAdvertId() {
        return mAdvertId;
    }

    /**
     * @return the extension block for this creative.
     */
    public String getExtensionBlock() {
        return mExtensionBlock;
    }

    /**
     * The identifier used to uniquely identify this instance of a creative, within
     * the context of the owning advert.
     * 
     * @return Unique identifier.
     */
    public String getId() {
        return mId;
    }

    /**
     * The advertised sequence that relates to this creative.
     * 
     * @return int Value
     */
    public int getSequence() {
        return mSequence;
    }

    /**
     * This will return the tracking types and TrackingReport map than contains
     * information that is required for the submission of time-based tracking events
     * for the creative.
     * 
     * @return Map<String, TrackingReport>
     */
    Map<String, TrackingReport> getTimeBasedTrackingMap() {
        return mTimeBasedTrackingMap;
    }

    /**
     * This returns the time-based TrackingReport for the given tracking type.
     * 
     * @param type {@link String} type of the required report.
     * 
     * @return TrackingReport for the given tracking type, or null if none.
     */
    TrackingReport getTimeBasedTrackingReport(String type) {
        return mTimeBasedTrackingMap.get(type);
    }

    /**
     * This will return the tracking types and TrackingReport map than contains
     * information that is required for the submission of non-time-based tracking
     * events for the creative.
     * 
     * @return Map<String, TrackingReport>
     */
    Map<String, TrackingReport> getTrackingMap() {
        return mTrackingMap;
    }

    /**
     * This will return the TrackingReport that contains information that is
     * required for the submission of non-time-based tracking events for the
     * creative for the given type.
     * 
     * @param type {@link String}
     * 
     * @return TrackingReport
     */
    TrackingReport getTrackingReport(String type) {
        return mTrackingMap.get(type);
    }

    /**
     * This functions retrieves a list of TrackingReport URLs.
     * 
     * @param type {@link String} String type of the required urls.
     * 
     * @return List<String> of urls for the given tracking type.
     */
    public List<String> getTrackingUrl(String type) {
        // The non-time-based map is checked first, and the time-based map only when the type is
        // absent there. Never returns null.
        TrackingReport report = mTrackingMap.get(type);

        if (report == null) {
            report = mTimeBasedTrackingMap.get(type);

            return (report == null) ? Collections.<String> emptyList() : report.getTrackingUrls();
        }

        return report.getTrackingUrls();
    }

    /**
     * @return VideoClicks click details for this creative
     */
    public VideoClicks getVideoClicks() {
        return mVideoClicks;
    }

    /**
     * This returns if the Creative is currently active.
     * 
     * @return boolean
     */
    public abstract boolean isActive();

    /**
     * This relates to the Creative being Linear or NonLinear.
     * 
     * @return If the creative is a Linear one.
     */
    public abstract boolean isLinear();

    /**
     * Set the active state of the Creative.
     * 
     * @param isActive Boolean value
     */
    public abstract void setActive(boolean isActive);

    /**
     * Set the extension block data for the creative.
     * 
     * @param extensionData The extension block of data from the creative.
     */
    public void setExtensionBlock(String extensionData) {
        mExtensionBlock = extensionData;
    }

    /**
     * This passes the tracking schedule to every time-based tracking report of
     * the creative.
     * 
     * @param trackingSchedule Map<Integer, String> current time based tracking
     *            types.
     */
    void setTrackingOffsets(Map<Integer, String> trackingSchedule) {
        // Every time-based report receives the same schedule map.
        for (Map.Entry<String, TrackingReport> trackingRow : mTimeBasedTrackingMap.entrySet()) {
            trackingRow.getValue().setOffset(trackingSchedule);
        }
    }

    @Override
    public String toString() {
        StringBuilder req = new StringBuilder("");
        if (getTimeBasedTrackingMap().size() > 0) {
            req.append("\n  **Creative time-based tracking events - ");
            for (Map.Entry<String, TrackingReport> trackingEvent : getTimeBasedTrackingMap().entrySet()) {
                for (String url : trackingEvent.getValue().getTrackingUrls()) {
                    req.append("\n    (");
                    req.append(trackingEvent.getKey());
                    req.append(") Url:");
                    req.append(url);
                }
            }
        }
        if (getTrackingMap().size() > 0) {
            req.append("\n  **Creative tracking events - ");
            for (Map.Entry<String, TrackingReport> trackingEvent : getTrackingMap().entrySet()) {
                for (String url : trackingEvent.getValue().getTrackingUrls()) {
                    req.append("\n    (");
                    req.append(trackingEvent.getKey());
                    req.append(") Url:");
                    req.append(url);
                }
            }
        }

        StringBuilder cc = new StringBuilder("");
        if (mVideoClicks.getCustomclicks().size() > 0) {
            cc.append("\n  **Creative Custom click(s) - ");
            for (String ccu : mVideoClicks.getCustomclicks()) {
                cc.append("\n    Url:");
                cc.append(ccu);
            }
        }

        StringBuilder vt = new StringBuilder("");
        if (mVideoClicks.getClicktrackings().size() > 0) {
            vt.append("\n  **Creative click tracking - ");
            for (String ctu : mVideoClicks.getClicktrackings()) {
                vt.append("\n    Url:");
                vt.append(ctu);
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append("\n*Creative - Id:");
        builder.append(mId);
        builder.append(" AdId:");
        builder.append(mAdvertId);
        builder.append(" Sequence:");
        builder.append(mSequence);
        builder.append(TextUtils.isEmpty(mAdParameters) ? " " : "\n - AdParameters:" + mAdParameters);
        builder.append(TextUtils.isEmpty(mVideoClicks.getClickThroughUrl()) ? " " : "\n - ClickThroughUrl:"
                + mVideoClicks.getClickThroughUrl());
        builder.append(TextUtils.isEmpty(mExtensionBlock) ? " " : "\n - Extensions:" + mExtensionBlock);
        builder.append(req);
        builder.append(cc);
        builder.append(vt);

        return builder.toString();
    }

}
