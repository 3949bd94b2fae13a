/*
 * Immutable holder for one parsed VMAP response: its ad breaks, stream attributes, PDT range and
 * raw text. Identity rests on the raw text alone, so two payloads built from the same bytes are
 * equal even if other fields differ, which lets VmapPoller skip unchanged responses.
 */
package com.velnodex.android.xml;

import com.velnodex.android.hls.analytic.advert.AdBreak;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class VmapPayload 
{
	private final List<AdBreak> mAdBreaks;
	private final String mSessionIdentifier;
	private final int mStreamDuration;
	private final String mHostNode;
	private final String mHostSuffix;
	private final Date mPdtStart;
	private final Date mPdtEnd;
	private final String mRaw;

	/**
	 * Decodes the bytes with the platform default charset before delegating.
	 */
	public VmapPayload(List<AdBreak> adBreaks, String sessionIdentifier, int streamDuration, String hostNode, String hostSuffix, Date pdtStart, Date pdtEnd, byte[] raw)
	{
		this(adBreaks, sessionIdentifier, streamDuration, hostNode, hostSuffix, pdtStart, pdtEnd, new String(raw));
	}
	
	public VmapPayload(List<AdBreak> adBreaks, String sessionIdentifier, int streamDuration, String hostNode, String hostSuffix, Date pdtStart, Date pdtEnd, String raw)
	{
		// A null list becomes the shared empty list; otherwise callers get a read-only view, so
		// any change through getAdBreaks throws UnsupportedOperationException.
		mAdBreaks = adBreaks == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(adBreaks);
		
		mSessionIdentifier = sessionIdentifier;
		mStreamDuration = streamDuration;
		mHostNode = hostNode;
		mHostSuffix = hostSuffix;
		mPdtStart = pdtStart;
		mPdtEnd = pdtEnd;
		mRaw = raw;	
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
		{
			return true;
		}
		
		if (obj == null)
		{
			return false;
		}
		
		if (getClass() != obj.getClass())
		{
			return false;
		}
		
		VmapPayload other = (VmapPayload) obj;
		
		// Raw text is the only field compared, and two null raws count as equal.
		if (mRaw == null)
		{
			if (other.mRaw != null)
			{
				return false;
			}
		}
		else if (!mRaw.equals(other.mRaw))
		{
			return false;
		}
		
		return true;
	}

	public List<AdBreak> getAdBreaks() 
	{
		return mAdBreaks;
	}
	
	public String getHostNode() 
	{
		return mHostNode;
	}

	public String getHostSuffix()
	{
		return mHostSuffix;
	}

	public Date getPdtEnd()
	{
		return mPdtEnd;
	}

	public Date getPdtStart()
	{
		return mPdtStart;
	}

	public String getRaw()
	{
		return mRaw;
	}

	public String getSessionIdentifier()
	{
		return mSessionIdentifier;
	}
	
	public int getStreamDuration() 
	{
		return mStreamDuration;
	}
	
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		
		// Only mRaw feeds the hash, keeping it consistent with equals; a null raw gives 31 * 1 + 0
		// = 31.
		result = prime * result + (mRaw == null ? 0 : mRaw.hashCode());
		
		return result;
	}	
}
