/*
 * Holds a creative's click urls with nulls normalised: the click-through url is never null, and
 * both lists are never null and refuse changes.
 */
package com.velnodex.android.hls.analytic.advert;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * The click-through url and the click tracking urls of a creative or icon.
 */
public class VideoClicks
{
    private final String mClickThroughUrl;
    private final List<String> mClickTrackings;
    private final List<String> mCustomClicks;

    public VideoClicks(String clickThroughUrl, List<String> clickTrackings, List<String> customClicks)
    {
        // Both null and "" become "", so callers should test for an empty string rather than for
        // null.
        this.mClickThroughUrl = TextUtils.isEmpty(clickThroughUrl) ? "" : clickThroughUrl;
        // unmodifiableList returns a read-only view, so later changes the caller makes to its own
        // list still show through here.
        this.mClickTrackings = clickTrackings == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(clickTrackings);
        this.mCustomClicks = customClicks == null ? Collections.<String>emptyList()
                : Collections.unmodifiableList(customClicks);
    }

    public String getClickThroughUrl()
    {
        return mClickThroughUrl;
    }

    public List<String> getClicktrackings()
    {
        return mClickTrackings;
    }

    public List<String> getCustomclicks()
    {
        return mCustomClicks;
    }
}
