package com.velnodex.android.hls.analytic.advert;

import android.text.TextUtils;

import com.velnodex.util.ConversionUtils;

import java.util.Collections;
import java.util.List;

/**
 * Immutable data for one industry icon. Every field except the resource is non-null once
 * constructed.
 */
public class IndustryIcon
{
    private final Resource mResource;       // resource of the industry icon
    private final VideoClicks mVideoClicks; // video click through information & click trackings
    private final List<String> mViewTrackings; // view trackings
    private final String mProgram;          // program/network for the icon
    private final String mXPosition;        // x position
    private final String mYPosition;        // y position
    private final int mWidth;               // width of the icon
    private final int mHeight;              // height of the icon
    private final int mOffset;              // offset from start of creative to first show icon
    private final int mDuration;            // length of time to show icon
    private final String mApiFramework;     // APIFramework of the icon

    /**
     * Constructor.
     *
     * @param program         The program/network for the icon.
     * @param width           The width of the icon.
     * @param height          The height of the icon.
     * @param xPosition       The x position of the icon.
     * @param yPosition       The y position of the icon.
     * @param offset          The offset from start of creative to first show icon.
     * @param duration        The duration of time to show icon.
     * @param apiFramework    The APIFramework of the icon.
     * @param resource        The resource of the icon.
     * @param videoClicks     The video click assets.
     * @param viewTrackings   The icon view tracking events.
     */
    public IndustryIcon(
        String program,
        int width,
        int height,
        String xPosition,
        String yPosition,
        String offset,
        String duration,
        String apiFramework,
        Resource resource,
        VideoClicks videoClicks,
        List<String> viewTrackings
    )
    {
        // Null or empty text is stored as "", so the string getters never return null and callers
        // can test with TextUtils.isEmpty alone.
        this.mProgram = (TextUtils.isEmpty(program)) ? ("") : (program);
        this.mWidth = width;
        this.mHeight = height;
        this.mXPosition = (TextUtils.isEmpty(xPosition)) ? ("") : (xPosition);
        this.mYPosition  =  (TextUtils.isEmpty(yPosition)) ? ("") : (yPosition);
        // Offset and duration arrive as time strings and are held as the millisecond ints that
        // ConversionUtils.timeStringtoMillis returns.
        this.mOffset = ConversionUtils.timeStringtoMillis(offset);
        this.mDuration = ConversionUtils.timeStringtoMillis(duration);
        this.mApiFramework = (TextUtils.isEmpty(apiFramework)) ? ("") : (apiFramework);
        // Stored as given and may be null. LinearCreative.toString only reads it after an
        // instanceof check, which is false for null.
        this.mResource = resource;
        // A missing VideoClicks becomes an empty one, so getVideoClicks() can be dereferenced
        // without a null check.
        this.mVideoClicks = (null == videoClicks) ? (new VideoClicks("", null, null)) : (videoClicks);
        // unmodifiableList is a read-only view, not a copy: later changes the caller makes to
        // viewTrackings still show through.
        this.mViewTrackings = (null == viewTrackings) ? Collections.<String>emptyList() :
            Collections.unmodifiableList(viewTrackings);
    }

    public String getApiFramework()
    {
        return mApiFramework;
    }

    public int getDuration()
    {
        return mDuration;
    }

    public int getHeight()
    {
        return mHeight;
    }

    public int getOffset()
    {
        return mOffset;
    }

    public String getProgram()
    {
        return mProgram;
    }

    public Resource getResource()
    {
        return mResource;
    }

    public VideoClicks getVideoClicks()
    {
        return mVideoClicks;
    }

    public List<String> getViewTrackings()
    {
        return mViewTrackings;
    }

    public int getWidth()
    {
        return mWidth;
    }

    public String getXPosition()
    {
        return mXPosition;
    }

    public String getYPosition()
    {
        return mYPosition;
    }
}
