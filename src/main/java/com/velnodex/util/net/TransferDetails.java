/*
 * Holds the outcome of one HTTP transfer: url, type, status, error code, byte size, elapsed time
 * and playlist metadata. All values are set once in the constructor and read through getters. The
 * class derives a bit rate and an error flag from those values, and maps a Content-Type header
 * value to a transfer type.
 */
package com.velnodex.util.net;

import com.velnodex.util.Constant;

public class TransferDetails
{
    /**
     * Outcome of checking a transfer's content; the proxy reports NO_ERROR whenever no handler
     * supplied another value.
     */
    public enum ContentValidation
    {
        NO_ERROR,
        NON_NUMERIC_MSN,
        NON_NUMERIC_DSN,
        EXT_INF_MISSING,
        KEY_REGEX,
        KEY_URL_REGEX,
        URL_REGEX
    }

    /**
     * UNKNOWN is what the proxy reports when no response handler classified the url, or when no
     * request could be made.
     */
    public enum Type
    {
        MASTER_PLAYLIST,
        MEDIA_PLAYLIST,
        SEGMENT,
        UNKNOWN
    };
    
    /**
     * Milliseconds; getBitsPerSecond relies on this unit through its 8000 factor.
     */
    private final long mElapsed;
    private final int mLevel;
    private final int mMediaSequenceNumber;
    private final int mSegmentCount;
    /**
     * Byte count of the transfer.
     */
    private final int mSize;
    /**
     * HTTP status, or -1 when the proxy got no HTTP response to report.
     */
    private final int mStatus;
    private Constant.ResponseErrorCode mError;
    private final int mTargetDuration;
    private final Type mType;
    private final String mUrl;
    private final ContentValidation mValidationError;

    public TransferDetails(String url,
                            Type type, 
                            int status,
                            Constant.ResponseErrorCode error,
                            int size, 
                            long elapsed, 
                            int level,
                            int msn,
                            int segmentCount,
                            int targetDuration,
                            ContentValidation contentValidation)
    {
        mElapsed = elapsed;
        mLevel = level;
        mMediaSequenceNumber = msn;
        mSegmentCount = segmentCount;
        mSize = size;
        mStatus = status;
        mError = error;
        mTargetDuration = targetDuration;
        mType = type;
        mUrl = url;
        mValidationError = contentValidation;
    }
    
    /**
     * Matching is a case-insensitive substring test, so "Application/X-MpegURL; charset=utf-8"
     * still counts as MEDIA_PLAYLIST. Both playlist MIME types give MEDIA_PLAYLIST, never
     * MASTER_PLAYLIST. Anything else, including "video/mp2t" and an empty string, gives SEGMENT. A
     * null argument throws at toLowerCase.
     */
    static Type contentTypeToType( String contentType )
    {
        String csv = contentType.toLowerCase();
        
        if( csv.contains( "application/x-mpegurl" ) )
        {
            return Type.MEDIA_PLAYLIST;
        }        
        else if( csv.contains( "application/vnd.apple.mpegurl" ) )
        {
            return Type.MEDIA_PLAYLIST;
        }        
        else if( csv.contains( "video/mp2t" ) )
        {
            return Type.SEGMENT;
        }
        
        return Type.SEGMENT;        
    }

    public long getBitsPerSecond()
    {
        // A zero elapsed time would divide by zero, so it reports 0 instead.
        if( mElapsed == 0 )
        {
            return 0L;
        }
        else
        {
            // Bytes times 8 gives bits, and times 1000 turns per-millisecond into per-second. The
            // long literal keeps the product from overflowing int. Example: 125000 bytes in 500 ms
            // gives 125000*8000/500 = 2,000,000 bps.
            return (long)(( mSize * 8000L ) / mElapsed);
        }
    }
    
    public long getElapsed()
    {
        return mElapsed; 
    }

    public int getLevel()
    {
        return mLevel;
    }

    public int getMediaSequenceNumber()
    {
        return mMediaSequenceNumber;
    }
    
    public Constant.ResponseErrorCode getResponseErrorCode(){
        return mError;
    }
    
    public int getSegmentCount()
    {
        return mSegmentCount;
    }
    
    public int getSize()
    {
        return mSize;
    }

    public int getStatus()
    {
        return mStatus;
    }
    
    public int getTargetDuration()
    {
        return mTargetDuration;
    }
    
    public Type getType()
    {
        return mType;
    }

    public String getUrl()
    {
        return mUrl;
    }
    
    public ContentValidation getValidationError()
    {
        return mValidationError;
    }
    
    public boolean isError(){
        // Only statuses from 200 to 399 with error code NONE count as success. For example, 304 is
        // not an error, while 404 and the proxy's -1 are errors.
        return (mStatus < 200 || mStatus >= 400 || mError != Constant.ResponseErrorCode.NONE);
    }

    @Override
    public String toString()
    {
        // The bps field is computed from size and elapsed on each call rather than stored.
        return "TransferDetails [" + 
                "url: " + mUrl + 
                ", type: " + mType + 
                ", status: " + mStatus +
                ", size: " + mSize + 
                ", elapsed: " + mElapsed +
                ", bps: " + getBitsPerSecond() +
                ", level: "+ mLevel +
                ", mediaSequenceNumber: " + mMediaSequenceNumber +
                ", segmentCount:" + mSegmentCount +
                ", ErrorCode: " + mError +
                ", targetDuration: "+ mTargetDuration +
                ", contentValidation: " + mValidationError +
                "]";
    }
}
