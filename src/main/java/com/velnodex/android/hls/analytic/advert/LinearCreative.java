package com.velnodex.android.hls.analytic.advert;

import android.text.TextUtils;

import com.velnodex.util.Constant;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;

import java.util.List;
import java.util.Map;

/**
 * Linear creative. It is always linear and always active, and a percentage skip offset is resolved
 * against the duration set later.
 */
public class LinearCreative extends Creative
{
    private final InteractiveUnit mInteractiveUnit;     // the InteractiveUnit for a MediaFile
    private final List<IndustryIcon> mIcons;   // the list of industry icon window(s)
    private final String mAssetUri;                     // URI of the media asset
    /**
     * Raw skip offset text: either a time string or a percentage such as "25%". It is converted
     * only in getSkipOffset.
     */
    private String mSkipOffset;                         // skip offset when required
    /**
     * Zero until setDuration is called, so before then a percentage skip offset resolves to 0.
     */
    private long mDuration;                             // duration of the asset

    /**
     * Constructor
     *
     * @param id                 the identifier for the creative
     * @param adId               the advertIdentifier for the creative
     * @param sequence           the sequence identifier for the creative
     * @param skipOffset         the skip offset for a linear asset
     * @param creativeType       the MIME type for the linear asset
     * @param trackingMap        the collection of tracking assets
     * @param clickTrackingMap   the collection of click tracking assets
     * @param videoClicks        the video clicks object
     * @param icons              the industry icons to apply
     * @param assetUri           the URI of the creative asset
     * @param interactiveUnit    the InteractiveUnit for a Linear
     */
    public LinearCreative(
        String id,
        String adId,
        int sequence,
        String skipOffset,
        String creativeType,
        Map<String, TrackingReport> trackingMap,
        Map<String, TrackingReport> clickTrackingMap,
        VideoClicks videoClicks,
        List<IndustryIcon> icons,
        String assetUri,
        InteractiveUnit interactiveUnit
    )
    {
        super(
            id,
            adId,
            sequence,
            creativeType,
            trackingMap,
            clickTrackingMap,
            videoClicks);
        // Stored as given. toString calls mIcons.size(), so this must be non-null whenever
        // toString is used.
        this.mIcons = icons;
        this.mAssetUri = assetUri;
        this.mInteractiveUnit = interactiveUnit;
        this.mSkipOffset = skipOffset;
    }

    /**
     * @return the URI of the creative asset.
     */
    public String getAssetUri()
    {
        return mAssetUri;
    }

    /**
     * @return the list of industry icon window(s)
     */
    public List<IndustryIcon> getIndustryIcons()
    {
        return mIcons;
    }

    /**
     * @return the interactive unit for the linear creative (may be null)
     */
    public InteractiveUnit getInteractiveUnit()
    {
        return mInteractiveUnit;
    }

    /**
     * @return the skip offset for a creative (in milliseconds)
     */
    public long getSkipOffset()
    {
        if (TextUtils.isEmpty(mSkipOffset))
        {
            // -1 means the creative has no skip offset.
            return -1;
        }
        // skipOffset value may be percentage based - if so determine appropriate time value
        if (mSkipOffset.contains("%"))
        {
            // The last character is dropped as the percent sign, e.g. "25%" parses as 25.
            Double percentage = ConversionUtils.toDouble(mSkipOffset.substring(0, mSkipOffset.length() - 1));
            if (null == percentage)
            {
                YoLog.w(Constant.getLogTag(), "Invalid skipoffset string: " + mSkipOffset);
                // An unparsable percentage is reported the same way as no skip offset, -1.
                return -1;
            }
            // Example: a duration of 30000 and "25%" give round(30000 * 25 / 100) = 7500.
            return Math.round((double)mDuration * percentage / (double)100);
        }
        else
        {
            // Non-percentage offsets are returned in milliseconds as converted by
            // ConversionUtils.timeStringtoMillis.
            return ConversionUtils.timeStringtoMillis(mSkipOffset);
        }
    }

    @Override
    public boolean isActive()
    {
        // a linear creative is always reported as active
        return true;
    }

    @Override
    public boolean isLinear()
    {
        return true;
    }

    @Override
    public void setActive(boolean active)
    {
        // a linear creative always stays active, so the state is ignored
    }

    /**
     * Expected in milliseconds, since a percentage skip offset is returned as that fraction of
     * this value.
     */
    void setDuration(long duration)
    {
        this.mDuration = duration;
    }

    @Override
    public String toString()
    {
        // Icon text is built first so it lands after the asset URI and skip offset but before the
        // base creative's text.
        StringBuilder iconDump = new StringBuilder("");
        if (mIcons.size() > 0)
        {
            iconDump.append("\n  **Industry Icon(s) - ");
            for (IndustryIcon icon : mIcons)
            {
                // The Source line is added only for StaticResource icons with a non-empty url.
                // Other resource types, or null, print a blank.
                iconDump.append("\n    (")
                    .append(icon.getWidth()).append(",")
                    .append(icon.getHeight()).append(",")
                    .append(icon.getXPosition()).append(",")
                    .append(icon.getYPosition())
                    .append(") Program:").append(icon.getProgram())
                    .append(" Offset:").append(icon.getOffset())
                    .append(" Duration:").append(icon.getDuration())
                    .append(TextUtils.isEmpty(icon.getApiFramework()) ? (" ") :
                        ("\n - APIFramework:" + icon.getApiFramework()))
                    .append(
                        TextUtils.isEmpty(icon.getVideoClicks().getClickThroughUrl()) ?
                            (" ") : ("\n - ClickThroughUrl:" + icon.getVideoClicks().getClickThroughUrl()))
                    .append(
                        !(icon.getResource() instanceof StaticResource) ||
                            TextUtils.isEmpty((((StaticResource)icon.getResource()).getUrl())) ?
                            (" ") : ("\n - Source:" + ((StaticResource)icon.getResource()).getUrl()));
                if (icon.getVideoClicks().getClicktrackings().size() > 0)
                {
                    iconDump.append("\n    *Icon click tracking - ");
                    for (String url : icon.getVideoClicks().getClicktrackings())
                    {
                        iconDump.append("\n     Url:").append(url);
                    }
                }
                if (icon.getViewTrackings().size() > 0)
                {
                    iconDump.append("\n    *Icon view tracking - ");
                    for (String url : icon.getViewTrackings())
                    {
                        iconDump.append("\n     Url:").append(url);
                    }
                }
            }
        }
        StringBuilder retval = new StringBuilder("\n*Linear Creative:\n - assetUri:").append(mAssetUri);
        // The skip offset is shown as the raw string, not the converted milliseconds.
        if (!TextUtils.isEmpty(mSkipOffset))
        {
            retval.append("\n - skipOffset:").append(mSkipOffset);
        }
        retval.append(iconDump)
            .append(super.toString());
        return retval.toString();
    }
}
