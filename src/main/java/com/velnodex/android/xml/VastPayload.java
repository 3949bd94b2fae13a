package com.velnodex.android.xml;

import com.velnodex.android.hls.analytic.advert.Advert;

import java.util.Collections;
import java.util.List;

/**
 * VAST response as content of URL request.
 * @see com.velnodex.android.xml.VastParser
 */
public class VastPayload {

	private final List<Advert> mAdverts;
	private final String mRaw;

	/**
	 * Constructor for the {@link VastPayload} class.
	 * @param adverts the adverts to be associated with the {@link VastPayload} object
	 * @param raw the string representation of the raw VAST xml response.
	 */
	public VastPayload(List<Advert> adverts, String raw) {
		// A null list becomes empty and any other list is wrapped read-only, so callers cannot
		// modify adverts through this object.
		mAdverts = adverts == null ? Collections.<Advert>emptyList() : Collections.unmodifiableList(adverts);
		mRaw = raw;
	}
	
	/**
	 * Constructor for the {@link VastPayload} class.
	 * @param adverts the adverts to be associated with the {@link VastPayload} object
	 * @param raw the string representation of the raw VAST xml response.
	 */
	public VastPayload(List<Advert> adverts, byte[] raw) {
		// Decodes using the platform default charset.
		this(adverts, new String(raw));
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Equality is on the raw VAST text alone; this lets the poller skip unchanged responses.
		VastPayload other = (VastPayload) obj;
		if (mRaw == null) {
			if (other.mRaw != null)
				return false;
		} 
		else if (!mRaw.equals(other.mRaw))
			return false;
		return true;
	}

	/**
	 * Get the {@link List} of {@link Advert} objects contained in the VAST payload.
	 * @return an unmodifiable List containing {@link Advert} objects.
	 */
	public List<Advert> getAdverts() {
		return mAdverts;
	}

	/**
	 * Get the string value of the raw response from the VAST request.
	 * @return returns the raw VAST response string.
	 */
	public String getRaw() {
		return mRaw;
	}
	
	/**
	 * Generate hash code representing object.
	 * @return hash code.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mRaw == null) ? 0 : mRaw.hashCode());
		return result;
	}
	
}
