package com.velnodex.android.hls.analytic.advert;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

/**
 * Non-linear creative. Its active state is kept here, except for VPAID creatives, which never
 * become active.
 */
public class NonLinearCreative extends Creative
{
    private final Resource mResource;       // the resource for the non linear creative
    private final int mWidth;               // width of the creative asset
    private final int mHeight;              // height of the creative asset
    private final int mExpandedWidth;       // width of the expanded creative
    private final int mExpandedHeight;      // height of the expanded creative
    private final boolean mScalable;        // indicates if the creative is scalable
    private final boolean mMaintainAspectRatio; // indicates whether to maintain aspect ratio for the creative
    private final String mApiFramework;     // string indicating APIFramework type
    private final int mMinimumDuration;     // Minimum display duration for a nonlinear ad
    /**
     * Starts inactive. Only setActive changes it, and only when the framework is not VPAID.
     */
    private boolean mActive = false;        // is the ad active

    /**
     * Constructor
     *
     * @param id                 the identifier for the creative
     * @param adId               the advertIdentifier for the creative
     * @param sequence           the sequence identifier for the creative
     * @param creativeType       the MIME type for the creative
     * @param trackingMap        the collection of tracking assets
     * @param clickTrackingMap   the collection of click tracking assets
     * @param videoClicks        the video clicks object
     * @param resource           the resource for the creative
     * @param width              the width of the creative
     * @param height             the height of the creative
     * @param expandedWidth      the expanded width of the creative
     * @param expandedHeight     the expanded height of the creative
     * @param scalable           true if the creative is scalable
     * @param maintain           true if creative should maintain aspect ratio
     * @param apiFramework       the apiFramework for the VAST asset
     * @param minimumDuration    Minimum display duration for a nonlinear ad.
     */
    public NonLinearCreative(
        String id,
        String adId,
        int sequence,
        String creativeType,
        Map<String, TrackingReport> trackingMap,
        Map<String, TrackingReport> clickTrackingMap,
        VideoClicks videoClicks,
        Resource resource,
        int width,
        int height,
        int expandedWidth,
        int expandedHeight,
        boolean scalable,
        boolean maintain,
        String apiFramework,
        int minimumDuration
    )
    {
        super(id, adId, sequence, creativeType, trackingMap, clickTrackingMap, videoClicks);
        this.mResource = resource;
        this.mWidth = width;
        this.mHeight = height;
        this.mExpandedWidth = expandedWidth;
        this.mExpandedHeight = expandedHeight;
        this.mScalable = scalable;
        this.mMaintainAspectRatio = maintain;
        // Null or empty framework is stored as "", so the VPAID checks below never see null.
        this.mApiFramework = (TextUtils.isEmpty(apiFramework)) ? ("") : (apiFramework);
        // Stored as given, with no unit conversion.
        mMinimumDuration = minimumDuration;
    }

    /**
     * @return the APIFramework
     */
    public String getApiFramework()
    {
        return mApiFramework;
    }

    /**
     * @return the expanded height of the creative
     */
    public int getExpandedHeight()
    {
        return mExpandedHeight;
    }

    /**
     * @return the expanded width of the creative
     */
    public int getExpandedWidth()
    {
        return mExpandedWidth;
    }

    /**
     * @return the height of the creative
     */
    public int getHeight()
    {
        return mHeight;
    }

    /**
     * @return the tracking map if the APIFramework is VPAID, empty otherwise.
     */
    public Map<String, TrackingReport> getInteractiveUnitTracking()
    {
        // The VPAID match ignores case, e.g. "vpaid" also matches. Any other framework, including
        // "", gets an immutable empty map.
        if (!TextUtils.isEmpty(mApiFramework) && mApiFramework.equalsIgnoreCase("VPAID"))
        {
            // This is the base creative's map as is, not a copy.
            return super.getTrackingMap();
        }
        else
        {
            return Collections.emptyMap();
        }
    }

    /**
     * @return   Minimum display duration for a nonlinear ad.
     */
    public int getMinimumDuration()
    {
        return mMinimumDuration;
    }

    /**
     * @return the resource for the creative
     */
    public Resource getResource()
    {
        return mResource;
    }

    /**
     * @return the width of the creative
     */
    public int getWidth()
    {
        return mWidth;
    }

    @Override
    public boolean isActive()
    {
        return mActive;
    }

    @Override
    public boolean isLinear()
    {
        return false;
    }

    /**
     * @return true if creative should maintain aspect ratio when resizing
     */
    public boolean isMaintainAspectRatio()
    {
        return mMaintainAspectRatio;
    }

    /**
     * @return true if creative is scalable
     */
    public boolean isScalable()
    {
        return mScalable;
    }

    /**
     * Sets the active state, which is ignored when using the VPAID framework.
     */
    @Override
    public void setActive(boolean active)
    {
        // For VPAID creatives the call is ignored, so isActive stays false. Example: framework
        // "vpaid", setActive(true) leaves mActive false.
        if (TextUtils.isEmpty(mApiFramework) || !mApiFramework.equalsIgnoreCase("VPAID"))
        {
            this.mActive = active;
        }
    }

    @Override
    public String toString()
    {
        // Labels: w/h are the creative size, and xw/xh the expanded size.
        StringBuilder retval = new StringBuilder("\n*Nonlinear creative - (w:").append(mWidth)
            .append(",h:").append(mHeight)
            .append(",xw:").append(mExpandedWidth)
            .append(",xh:").append(mExpandedHeight)
            .append(mScalable ? (",scalable") : (",not scalable"))
            .append(mMaintainAspectRatio ? (",maintain aspect") : (",do not maintain aspect"))
            .append(") minimumDuration:").append(mMinimumDuration)
            .append(TextUtils.isEmpty(mApiFramework) ? (" ") : ("\n - APIFramework:" + mApiFramework));
        // A null resource, or a type other than these three, adds no resource line.
        if (mResource instanceof StaticResource)
        {
            StaticResource resource = (StaticResource)mResource;
            retval.append("\n - Static Resource, MIME type:")
                .append(resource.getCreativeType())
                .append(", Url:")
                .append(resource.getUrl());
        }
        else if (mResource instanceof HtmlResource)
        {
            HtmlResource resource = (HtmlResource)mResource;
            retval.append("\n - HTML Resource ").append(resource.isEncoded() ? ("(encoded data)") : ("(unencoded)"));
        }
        else if (mResource instanceof IframeResource)
        {
            IframeResource resource = (IframeResource)mResource;
            retval.append("\n - IFrame Resource, Url: ")
                .append(resource.getUrl());
        }
        retval.append(super.toString());
        return retval.toString();
    }
}
