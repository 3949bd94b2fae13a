package com.velnodex.android.hls.analytic.advert;

import android.text.TextUtils;

import com.velnodex.util.Constant;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This class contains information about a particular Advert associated to a
 * particular ad-break.
 * <p>
 * Information such as {@link TrackingReport}s will be inside the instance for
 * time-based, linear and no-linear tracking for this particular advert.
 */
public class Advert {

    /**
     * Reference to which advert in an ad-break that this advert is relative to.
     */
    public static enum PositionInBreak {
        /** The end of a multi-advert ad-break. */
        END,
        /** within a multi-advert ad-break. */
        MID,
        /** The only advert in a single-advert ad-break. */
        SOLE,
        /** The start of a multi-advert ad-break. */
        START
    }

    /**
     * An empty url means there is no error endpoint; the constructor maps a null error url to "".
     * The [ERRORCODE] placeholder is replaced with the code, and the request is sent without
     * waiting for a response.
     */
    private static void fireErrorUrl(String url, String errorCode, String agent) {
        if (!url.isEmpty()) {
            String errorUrl = url.replace("[ERRORCODE]", errorCode);
            YoLog.d(16, Constant.getLogTag(), "Url: " + errorUrl);
            YoHttpRequest erUrl = new YoHttpRequest(errorUrl, agent);
            YoHttpConnection.getForget(erUrl);
        }
    }

    private final AdSystem mAdSystem;
    private final String mAdTitle;
    private final String mAdvertiser;
    private final Map<String, Creative> mCreativeMap;
    private final int mDuration;
    private final String mDescription;
    private final String mErrorUrl;
    private final String mId;
    private final TrackingReport mImpressions;
    private final LinearCreative mLinearCreative;
    private final List<NonLinearCreative> mNonLinearCreatives;
    private final String mNonVelnodexId;
    private final Pricing mPricing;
    private final int mSequence;
    /**
     * A single thread, so the fetch work from postParse runs off the caller's thread, one task at
     * a time.
     */
    private static final ScheduledExecutorService mPrefetchExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * TreeMap keeps the offsets in ascending order. Each key is a millisecond offset into the
     * advert and each value is a tracking type.
     */
    private final Map<Integer, String> mSchedule = new TreeMap<Integer, String>();
    private final String mSurveyUrl;
    private final String mVelnodexId;
    private final String mUserAgent;

    private String mExtensionBlock;
    /**
     * -1 means the advert is not paused.
     */
    private long mPausedMillis = -1;
    private long mStartMillis;
    private final boolean mFiller;

    private boolean mActive;

    /**
     * Reuses the other advert's creatives, impressions and pricing references. The schedule, start
     * time, pause state and extension block are not carried over, and the new advert starts
     * active.
     */
    public Advert(Advert advert) {
        this(
                advert.getId(),
                advert.getVelnodexId(),
                advert.getIdentifier(),
                advert.getDuration(),
                advert.getLinearCreative(),
                advert.getNonLinearCreatives(),
                advert.getImpressions(),
                advert.getSequence(),
                advert.getPricing(),
                advert.getDescription(),
                advert.getAdTitle(),
                advert.getAdvertiser(),
                advert.getSurveyUrl(),
                advert.getErrorUrl(),
                advert.getAdSystem(),
                advert.isFiller(),
                advert.getUserAgent());
    }

    private Advert(String id, String velnodexId, String identifier, int duration, LinearCreative linearCreative,
            List<NonLinearCreative> nonLinearCreatives, TrackingReport impressions, int sequence, Pricing pricing,
            String description, String adTitle, String advertiser, String surveyUrl, String errorUrl,
            AdSystem adSystem, boolean isFiller, String userAgent) {

        mLinearCreative = linearCreative;
        // A null list becomes empty, so later loops need no null check.
        if (nonLinearCreatives == null) {
            mNonLinearCreatives = Collections.emptyList();
        } else {
            mNonLinearCreatives = Collections.unmodifiableList(nonLinearCreatives);
        }
        mDuration = duration;
        // The linear creative must be non-null. Its duration is overwritten with this advert's
        // duration.
        mLinearCreative.setDuration(mDuration);
        // Null or empty strings are stored as "", so these getters never return null.
        mId = TextUtils.isEmpty(id) ? "" : id;
        mImpressions = impressions;
        mNonVelnodexId = TextUtils.isEmpty(identifier) ? "" : identifier;
        mVelnodexId = velnodexId;
        mSequence = sequence;
        mPricing = pricing;
        mDescription = TextUtils.isEmpty(description) ? "" : description;
        mAdTitle = TextUtils.isEmpty(adTitle) ? "" : adTitle;
        mAdvertiser = TextUtils.isEmpty(advertiser) ? "" : advertiser;
        mSurveyUrl = TextUtils.isEmpty(surveyUrl) ? "" : surveyUrl;
        mErrorUrl = TextUtils.isEmpty(errorUrl) ? "" : errorUrl;
        mAdSystem = adSystem;
        mFiller = isFiller;
        mUserAgent = userAgent;

        // Keyed by creative id. A creative whose id is already present replaces the earlier entry.
        Map<String, Creative> creativeMap = new HashMap<String, Creative>();
        creativeMap.put(linearCreative.getId(), linearCreative);
        for (NonLinearCreative creative : mNonLinearCreatives) {
            creativeMap.put(creative.getId(), creative);
        }
        mCreativeMap = Collections.unmodifiableMap(creativeMap);

        mActive = true;
    }

    /**
     * An entry is added only if some creative has this tracking type. The offset is truncated to
     * whole milliseconds, for example 0.25 × 30000 = 7500. On a collision the offset is bumped by
     * 1 ms: creativeView and start both at 0 become 0 and 1.
     */
    private void addTrackingScheduleEntry(String trackingType, double progressFactor) {
        if (creativeHasTrackingType(trackingType)) {
            int offset = (int)(progressFactor * mDuration);
            while (mSchedule.containsKey(offset)) {
                offset++; // Ensure uniqueness.
            }
            mSchedule.put(offset, trackingType);
        }
    }

    /**
     * The id must split on "_YO_" into exactly two parts, otherwise null is returned. For
     * "abc_YO_123" the identifier is abc and the Velnodex id is 123.
     */
    public static Advert create(String id, String duration, int sequence, Pricing pricing, String description,
            String adTitle, String advertiser, String surveyUrl, String errorUrl, AdSystem adSystem,
            LinearCreative linearCreative, List<NonLinearCreative> nonLinearCreatives,
            TrackingReport impressions, boolean isFiller, String ua) {

        String[] idArray = id.split("_YO_");
        if (idArray.length != 2) {
            YoLog.w(Constant.getLogTag(), "Unable to parse id: " + id + ", no analytics for this advert.");
            return null;
        } else {
            int durationInMillis = ConversionUtils.timeStringtoMillis(duration);
            return new Advert(id, idArray[1], idArray[0], durationInMillis, linearCreative, nonLinearCreatives,
                    impressions, sequence, pricing, description, adTitle,
                    advertiser, surveyUrl, errorUrl, adSystem, isFiller, ua);
        }
    }

    private boolean creativeHasTrackingType(String tracking) {
        for (Creative creative : mCreativeMap.values()) {
            if (creative.getTrackingUrl(tracking) != null) {
                return true;
            }
        }

        return false;
    }

    private String getUserAgent() {
        return mUserAgent;
    }

    /**
     * Called when the media for this advert is paused.
     */
    public synchronized void PausedAt(long pauseMillis) {
        mPausedMillis = pauseMillis;
    }

    /**
     * Called when the media for this advert resumes play.
     */
    public synchronized void ResumedAt(long resumeMillis) {
        // The start time moves forward by the time spent paused, and a negative interval adds
        // nothing. Paused at 5000 and resumed at 7000 adds 2000. A resume without a prior pause
        // does nothing.
        if (mPausedMillis != -1) {
            mStartMillis += Math.max(resumeMillis - mPausedMillis, 0);
            mPausedMillis = -1;
        }
    }

    /**
     * @return Ad system of advert
     */
    public AdSystem getAdSystem() {
        return mAdSystem;
    }

    /**
     * @return Title of advert
     */
    public String getAdTitle() {
        return mAdTitle;
    }

    /**
     * @return Advertiser of advert
     */
    public String getAdvertiser() {
        return mAdvertiser;
    }

    /**
     * This gets all of the Url's for a certain type of TrackingReport across all
     * active Creatives.
     * 
     * @param type {@link String}
     * 
     * @return a read only list containing all urls for a given tracking type
     */
    public List<String> getAllTrackingUrls(String type) {
        // Only active creatives contribute urls, and the result is read-only.
        List<String> trackList = new ArrayList<String>();

        for (Creative creative : mCreativeMap.values()) {
            if (creative.isActive()) {

                List<String> trackingUrls = creative.getTrackingUrl(type);
                if (trackingUrls != null) {
                    trackList.addAll(trackingUrls);
                }
            }
        }
        return Collections.unmodifiableList(trackList);
    }

    /**
     * @return Description of advert
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * This returns duration of the advert in milliseconds.
     * 
     * @return int duration of the advert in milliseconds.
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * This returns the Error url for this advert.
     * 
     * @return String Error endpoint, or an empty string if none
     */
    public String getErrorUrl() {
        return mErrorUrl;
    }

    /**
     * @return {@link String} that is the Extension Block for this advert
     */
    public String getExtensionBlock() {
        return mExtensionBlock;
    }

    /**
     * This returns the full identifier of this advert.
     */
    public String getId() {
        return mId;
    }

    /**
     * @return {@link String} that is the identifier for the advert relative to all
     *         other advert's within the VAST file
     */
    public String getIdentifier() {
        return mNonVelnodexId;
    }

    /**
     * @return this returns the reference to the TrackingReport for this advert.
     */
    public TrackingReport getImpressions() {
        return mImpressions;
    }

    /**
     * @return an instance of a Linear Creative.
     */
    public LinearCreative getLinearCreative() {
        return mLinearCreative;
    }

    /**
     * Returns the {@link TrackingReport} of the Linear creative for the given
     * tracking type.
     * 
     * @param type - {@link String} the type of the required tracking event.
     * @return the linear tracking report for the tracking-type
     */
    public TrackingReport getLinearTrackingReport(String type) {
        return mLinearCreative.getTrackingReport(type);
    }

    /**
     * Returns a single non-linear creative with the given id.
     * 
     * @param creativeId The identifier for the non-linear creative
     * 
     * @return The non-linear creative, or null if not found
     */
    public Creative getNonLinearCreative(String creativeId) {

        // Searches only the non-linear creatives, never the linear one.
        for (Creative creative : mNonLinearCreatives) {
            if (creative.getId().equals(creativeId)) {
                return creative;
            }
        }
        return null;
    }

    /**
     * Returns the list of non-linear creatives associated to this advert.
     * 
     * @return List<NonLinearCreative> the nonlinear creatives associated.
     */
    public List<NonLinearCreative> getNonLinearCreatives() {
        return mNonLinearCreatives;
    }

    /**
     * Returns the list of {@link TrackingReport}s associated to the given
     * non-linear creative for the given tracking type. If no creative id is
     * given, all active non-linear creatives are used.
     * 
     * @param type - {@link String} for the type of VAST event that
     *            {@link TrackingReport}s are required for.
     * @param creativeId - {@link String} used to identify the creative.
     * 
     * @return List<TrackingReport> - the list of {@link TrackingReport}s.
     */
    public List<TrackingReport> getNonLinearTrackingReports(String type, String creativeId) {

        List<TrackingReport> trackList = new ArrayList<TrackingReport>();
        // A null or empty id selects all active non-linear creatives. With an id given, the
        // creative's active state is not checked.
        if (TextUtils.isEmpty(creativeId)) {
            for (Creative creative : mNonLinearCreatives) {
                if (creative.isActive()) {
                    TrackingReport report = creative.getTrackingReport(type);
                    if (report != null) {
                        trackList.add(report);
                    }
                }
            }
        } else {
            Creative creative = getNonLinearCreative(creativeId);
            if (creative != null) {
                TrackingReport report = creative.getTrackingReport(type);
                if (report != null) {
                    trackList.add(report);
                }
            }
        }
        return Collections.unmodifiableList(trackList);
    }

    /**
     * @return Pricing of advert
     */
    public Pricing getPricing() {
        return mPricing;
    }

    /**
     * @return the ordered numeric sequence of this advert.
     */
    public int getSequence() {
        return mSequence;
    }

    /**
     * This returns the start time of the advert in milliseconds.
     * 
     * @return the start time for the advert in milliseconds.
     */
    public long getStartMillis() {
        return mStartMillis;
    }

    /**
     * @return Survey url of the advert
     */
    public String getSurveyUrl() {
        return mSurveyUrl;
    }
    
    /**
     * Returns the list of {@link TrackingReport}s of the active creatives
     * for the given tracking type.
     * 
     * @param type {@link String} The type of tracking the associated
     *            {@link TrackingReport}s are required for.
     * 
     * @return List<TrackingReport> of trackers associated with an instance of an
     *         advert.
     */
    public List<TrackingReport> getTrackingReports(String type) {
        List<TrackingReport> trackList = new ArrayList<TrackingReport>();

        for (Creative creative : mCreativeMap.values()) {
            if (creative.isActive()) {
                TrackingReport report;
                // Time-based types are read from the time-based map and all others from the
                // non-time-based map.
                if (TrackingReport.isTimeBased(type)) {
                    report = creative.getTimeBasedTrackingReport(type);
                }
                else {
                    report = creative.getTrackingReport(type);
                }
                if (report != null) {
                    trackList.add(report);
                }
            }
        }

        return Collections.unmodifiableList(trackList);
    }

    /**
     * @return a Map of the tracking schedule.
     */
    public Map<Integer, String> getTrackingSchedule() {
        // A read-only view, so entries added later are visible through it.
        return Collections.unmodifiableMap(mSchedule);
    }

    /**
     * Return the tracking urls of the given {@link Creative} for the given
     * tracking type.
     * 
     * @param creativeId - identifier for the {@link Creative} that the
     *            urls are required for
     * @param  type - {@link String} The type of tracking the urls are
     *            required for.
     * 
     * @return List<{@link String}> of tracking urls, or null if the
     *         {@link Creative} is not found.
     */
    public List<String> getTrackingUrl(String creativeId, String type) {
        Creative creative = mCreativeMap.get(creativeId);

        // Null means the creative id is unknown. A known creative without the type gives an empty
        // list, not null.
        return (creative == null) ? null : creative.getTrackingUrl(type);
    }

    /**
     * This returns the Velnodex identifier for this advertisement.
     * 
     * @return String identifier for the single advert.
     */
    public String getVelnodexId() {
        return mVelnodexId;
    }

    /**
     * This determines if the linear creative has an interactive element.
     * 
     * @return boolean
     */
    public boolean hasLinearInteractiveUnit() {
        return mLinearCreative.getInteractiveUnit() != null;
    }

    /**
     * @return is the advert active
     */
    public boolean isActive() {
        return mActive;
    }

    /**
     * @return whether this advert is a filler.
     */
    public boolean isFiller() {
        return mFiller;
    }

    /**
     * This is called after parse to build the tracking schedule, fetch the
     * creative resources and fire the parse errors.
     * 
     * @param errorCodes Should be fired here 
     */
    public void postParse(final List<String> errorCodes) {
        
        if (mPrefetchExecutor == null) {
            return;
        }
        
        // Order matters: creativeView is registered first, so start lands at offset 1. Each call
        // adds entries again at bumped offsets, so this is meant to run once per advert.
        addTrackingScheduleEntry("creativeView", 0);
        addTrackingScheduleEntry("start", 0.0);
        addTrackingScheduleEntry("firstQuartile", 0.25);
        addTrackingScheduleEntry("midpoint", 0.50);
        addTrackingScheduleEntry("thirdQuartile", 0.75);
        addTrackingScheduleEntry("complete", 1.0);

        // Sort out the progress events
        for (Creative creative: mCreativeMap.values()) {
            for (Map.Entry<String,TrackingReport> trackingReportRow : creative.getTimeBasedTrackingMap().entrySet()) {
                // Keys of the form "progress-<value>" must split on "-" into exactly two parts.
                // The value is used as a fraction of the duration, and one that cannot be
                // converted is scheduled at offset 0.
                if (trackingReportRow.getKey().contains("progress")) {
                    String[] timeOffset = trackingReportRow.getKey().split("-");
                    if (timeOffset.length == 2) {
                        Double position =  ConversionUtils.toDouble(timeOffset[1]);
                        if (position != null) {
                            addTrackingScheduleEntry(trackingReportRow.getKey(), position);
                        }
                        else {
                            addTrackingScheduleEntry(trackingReportRow.getKey(), 0.0);
                        }
                    }
                }
            }
        }
        
        // Linear offsets are set synchronously here; non-linear offsets are set later on the
        // prefetch thread.
        mLinearCreative.setTrackingOffsets(getTrackingSchedule());

        // Runs on the prefetch thread with no delay, so postParse returns before any fetch
        // completes.
        mPrefetchExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                /*
                 * If not already fetched, the interactive unit is fetched here.
                 */
                if (hasLinearInteractiveUnit()) {
                    // Missing bytes after the interactive-unit fetch fire error code 901;
                    // non-linear resources fire 502 below.
                    getLinearCreative().getInteractiveUnit().fetchResource(new EventListener<Resource>() {
                        @Override
                        public void handle(Event<Resource> event) {
                            Resource resource = event.getPayload();
                            if(resource.getByteData() == null)
                                fireErrorUrl(mErrorUrl, "901", mUserAgent);
                        }
                    });
                }

                for (NonLinearCreative creative : mNonLinearCreatives) {
                    creative.getResource().fetchResource(new EventListener<Resource>() {
                        @Override
                        public void handle(Event<Resource> event) {
                            Resource resource = event.getPayload();
                            if(resource.getByteData() == null)
                                fireErrorUrl(mErrorUrl, "502", mUserAgent);
                        }
                    });
                    
                    creative.setTrackingOffsets(getTrackingSchedule());
                }
                
                //Fire all errors obtained for this advert at parse.
                for (String error : errorCodes) {
                    // Parse-time errors are fired after the fetches start, so fetch callbacks may
                    // arrive later.
                    fireErrorUrl(mErrorUrl, error, mUserAgent);
                }
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    public void setActive(boolean active) {
        mActive = active;
    }

    /**
     * Setting a inner creative to inactive.
     * 
     * @param id of the creative to manipulate.
     * @param isActive the boolean state of the active element.
     */
    public void setCreativeActive(String id, boolean isActive) {
        // An unknown id is ignored.
        Creative creative = mCreativeMap.get(id);
        if(creative != null)
            creative.setActive(isActive);
    }

    public void setExtensionBlock(String extensionBlock) {
        mExtensionBlock = extensionBlock;
    }

    public void setStartMillis(long startTime) {
        mStartMillis = startTime;
    }

    @Override
    public String toString() {
        if (isFiller()) {
            StringBuilder builder = new StringBuilder();
            builder.append("\n-----\nAdvert\n-----");
            builder.append("\n - Filler");
            builder.append(" duration:");
            builder.append(getDuration());
            builder.append("\n");
            return builder.toString();
        }

        StringBuilder impressions = new StringBuilder("\n*Impression(s) - \n");

        if (mImpressions != null) {
            for (String imp : mImpressions.getTrackingUrls()) {
                impressions.append(imp);
                impressions.append("\n");
            }
        } else {
            impressions.append("NONE");
        }

        StringBuilder nonLinearCreatives = new StringBuilder("");
        for (Creative creative : mNonLinearCreatives) {
            nonLinearCreatives.append(creative.toString());
        }

        StringBuilder pricings = new StringBuilder(" ");
        if (mPricing != null) {
            pricings.append("Pricing:");
            pricings.append(mPricing.getValue());
            pricings.append("(");
            pricings.append(mPricing.getCurrency());
            pricings.append(",");
            pricings.append(mPricing.getPricingModel());
            pricings.append(")");
        }

        StringBuilder adSystems = new StringBuilder(" ");
        if (mAdSystem != null) {
            adSystems.append("AdSystem:");
            adSystems.append(mAdSystem.getAdSystemType());
            adSystems.append("(");
            adSystems.append(mAdSystem.getVersion());
            adSystems.append(")");
        }
        
        StringBuilder builder = new StringBuilder();
        builder.append("\n-----\nAdvert\n-----");
        builder.append("\n - id:");
        builder.append(mId);
        builder.append("(");
        builder.append(mNonVelnodexId);
        builder.append(")");
        builder.append(" duration:");
        builder.append(getDuration());
        builder.append(" sequence:");
        builder.append(mSequence);
        builder.append(TextUtils.isEmpty(mAdTitle) ? " " : " AdTitle:" + mAdTitle);
        builder.append(TextUtils.isEmpty(mDescription) ? " " : " Description:" + mDescription);
        builder.append(adSystems.toString());
        builder.append(TextUtils.isEmpty(mAdvertiser) ? " " : " Advertiser:" + mAdvertiser);
        builder.append(TextUtils.isEmpty(mSurveyUrl) ? " " : " Survey:" + mSurveyUrl);
        builder.append(pricings);
        builder.append(TextUtils.isEmpty(mExtensionBlock) ? " " : "\nExtensionData:" + mExtensionBlock);
        builder.append(impressions.toString());
        builder.append(mLinearCreative.toString());
        builder.append(nonLinearCreatives.toString());

        return builder.toString();
    }
    
}
