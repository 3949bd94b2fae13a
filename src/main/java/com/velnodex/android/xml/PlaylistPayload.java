package com.velnodex.android.xml;

/**
 * Represents details obtained from the master playlist or manifest of a stream
 * 
 */
public class PlaylistPayload {	
	private final String mAnalyticUrl;	
	private final String mHostNode;	
	private final String mLocation;	
	private final String mPauseUrl;
	private final String mPort;	
	private final String mQueryString;	
	private final String mRaw;	
	private final String mScheme;	
	private final String mSessionIdentifier;	
	private final String mStreamId;	
	private int mType;	
	
	/**
	 * Package-protected constructor
	 * @param sessionIdentifier
	 * @param location
	 * @param scheme
	 * @param hostNode
	 * @param port
	 * @param streamId
	 * @param querystring
	 * @param analyticUrl
	 * @param pauseUrl
	 * @param raw
	 */
	/* package */ PlaylistPayload(String sessionIdentifier, String location, String scheme, String hostNode, String port, String streamId, String querystring, String analyticUrl, String pauseUrl, String raw) {
		mSessionIdentifier = sessionIdentifier;
		mLocation = location;
		mScheme = scheme;
		mHostNode = hostNode;
		// A null port is stored as an empty string, so getPort never returns null.
		mPort = port == null ? "" : port;
		mStreamId = streamId;
		mQueryString = querystring;
		mAnalyticUrl = analyticUrl;
		mPauseUrl = pauseUrl;
		mRaw = raw;
	}
	
	/**
	 * Is the given object the same as this object
	 * @return true if the objects are the same
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Two payloads are equal when their raw text matches, even if the parsed fields differ.
		PlaylistPayload other = (PlaylistPayload) obj;
		if (mRaw == null) {
			if (other.mRaw != null)
				return false;
		} else if (!mRaw.equals(other.mRaw))
			return false;
		return true;
	}
	
	/**
	 * Get the url to the analytics service
	 * @return analytics url
	 */
	public String getAnalyticUrl() {
		return mAnalyticUrl;
	}

	/**
	 * Get the host name
	 * @return the name of the host
	 */
	public String getHostNode() {
		return mHostNode;
	}

	/**
	 * Get the location of the playlist
	 * @return the playlist location
	 */
	public String getLocation() {
		return mLocation;
	}

	/**
	 * Get the url to pause poller
	 * @return the pause url
	 */
	public String getPauseUrl() {
		return mPauseUrl;
	}

	/**
	 * Get the port on which the service can be accessed
	 * @return the service port
	 */
	public String getPort() {
		return mPort;
	}

	/**
	 * The query string to be added to any other calls to the service
	 * @return the query string
	 */
	public String getQueryString() {
		return mQueryString;
	}

	/**
	 * Get the String representation of the original content returned from service request.
	 * @return the payload in String representation
	 */
	public String getRaw() {
		return mRaw;
	}

	/**
	 * Get the scheme used to access the service
	 * @return the service scheme
	 */
	public String getScheme() {
		return mScheme;
	}

	/**
	 * Get the unique identifier of the session
	 * @return session identifier
	 */
	public String getSessionIdentifier() {
		return mSessionIdentifier;
	}

	/**
	 * Get the stream identifier
	 * @return the stream identifier
	 */
	public String getStreamId() {
		return mStreamId;
	}

	/**
	 * Get the payload type
	 * @return Playlist type accessed
	 */
	public int getType() {
		return mType;
	}
	
	/**
	 * Create a hash code representing this object
	 * @return the hash code for this object
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses only mRaw, matching equals.
		result = prime * result + ((mRaw == null) ? 0 : mRaw.hashCode());
		return result;
	}
	
	/**
	 * Package-private; the DASH parser sets 1 and HLS leaves 0.
	 */
	void setType(int type) {
		mType = type;
	}
}
