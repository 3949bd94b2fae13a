package com.velnodex.hls;

import com.velnodex.util.Constant;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Represents an item of metadata contained within an ID3 timed metadata tag in a streaming
 * source. An instance holds one of the 2 types of Velnodex metadata tag that can be found in ID3
 * timed metadata: advert metadata or programme metadata.
 * 
 * <p>
 * This class supports comparison to allow lists of metadata objects to be sorted by start time.
 */
public class TimedMetadata implements Comparable<TimedMetadata>
{
    /**
     * Nested enumeration within the <code>TimedMetaData</code> class that enumerates the
     * different codes for the position of HLS timed metadata tags found in an adverts segments. The
     * different codes are from the YTYP ID3 tag.
     */
    public enum TypeWithinSegment
    {
        /**
         * Order values rank the markers within one segment: START (0) before MID (1) before END
         * (2); isInSequence compares these numbers, so renumbering changes sequence checks.
         */
        END("E", 2),

        MID("M", 1),

        START("S", 0);

        /**
         * A {@link Map} of the key strings to their TypeWithinSegment instances.
         */
        private static final Map<String, TypeWithinSegment> KEY_MAP = new HashMap<String, TypeWithinSegment>();

        /**
         * Runs once when the enum class loads, after all constants exist, so values() returns
         * every constant and each key maps to exactly one instance.
         */
        static
        {
            // Initialise the map of descriptive strings
            for (TypeWithinSegment type : TypeWithinSegment.values())
            {
                KEY_MAP.put(type.mKey, type);
            }
        }

        /**
         * Gets the <code>TypeWithinSegment</code> instance that corresponds to the specified key.
         * 
         * @param aKey
         *            The key value to obtain the instance for.
         * @return The <code>TypeWithinSegment</code> instance that corresponds to the specified
         *         key. If the specified key is not recognised, this method returns
         *         <code>null</code>.
         */
        public static TypeWithinSegment getForKey(String aKey)
        {
            // Lookup is exact and case-sensitive: "s" or "Start" returns null, and so does a null
            // key because the map is a HashMap.
            return KEY_MAP.get(aKey);
        }

        /**
         * String that is a short descriptive representation of the <code>TypeWithinSegment</code>
         * instance.
         */
        private final String mKey;

        /**
         * Integer representation of the order in which the <code>TypeWithinSegment</code>
         * instance occurs in a HLS advert segment.
         */
        private final int mOrder;

        /**
         * Constructor for values within this enumeration that associates a short descriptive string
         * with the instance and indicates the order in the sequence of values.
         * 
         * @param aKey
         *            The short descriptive string for the instance.
         * @param aOrder
         *            The value representing the order of the instance in a HLS advert segment.
         */
        private TypeWithinSegment(final String aKey, final int aOrder)
        {
            this.mKey = aKey;
            this.mOrder = aOrder;
        }

        /**
         * Indicates if this <code>TypeWithingSegment</code> instance  is part of the HLS advert sequence
         * after the specified preceding <code>TypeWithingSegment</code> instance. This means that it
         * is positioned later in the sequence of the segment, or that it is a MID marker following
         * another MID marker.
         * 
         * @param aPreceding
         *            The preceding instance of <code>TypeWithinSegment</code> to test for. If
         *            <code>null</code> this method returns a value of <code>true</code>
         * @return <code>true</code> if this <code>TypeWithinSegment</code> instance is later in
         *         the sequence than the specified instance, if both are MID markers, or if there
         *         is no specified preceding instance. Otherwise, this method returns
         *         <code>false</code>.
         */
        public boolean isInSequence(final TypeWithinSegment aPreceding)
        {
            // A null predecessor means nothing to compare against, so any marker counts as being
            // in sequence.
            boolean isInSequence = true;

            if (aPreceding != null)
            {
                // Examples: MID after START gives 1 - 0 = 1 (in sequence); START after END gives 0
                // - 2 = -2 (out); END after END gives 0 and fails, while MID after MID gives 0 and
                // passes.
                int orderDiff = this.mOrder - aPreceding.mOrder;
                
                // 1. If the order difference is less than or equal to zero, this marker does not
                //    come after the preceding one, so it cannot be in sequence.
                // 2. The exception is a MID marker, which may follow another MID marker.
                if (orderDiff <= 0 && !(this == MID && orderDiff == 0))
                {
                    isInSequence = false;
                }
            }

            return isInSequence;
        }
    }

    /**
     * Flag to indicate if the metadata contained in this instance is from an advert.
     */
    private final boolean mIsAdvert;
    
    /**
     * Media identifier obtained from the YMID ID3 tag. Only defined in advert metadata.
     */
    private final String mMediaId;
    
    /**
     * Position (in seconds) supplied at creation of advert metadata. Zero for programme metadata.
     */
    private final double mPositionSecs;
    
    /**
     * Programme identifier obtained from the YPRG ID3 tag. Only defined in programme metadata.
     */
    private final String mProgrammeId;
    
    /**
     * Segment count within the HLS advert. Obtained from the YSEQ ID3 tag. Only defined in advert
     * metadata.
     */
    private final int mSegmentCount;
    
    /**
     * Segment number within the HLS advert. Obtained from the YSEQ ID3 tag. Only defined in advert
     * metadata.
     */
    private final int mSegmentNumber;
    
    /**
     * Start offset (in seconds) for the metadata with reference to the beginning of the HLS stream.
     */
    private final double mStartSecs;
    
    /**
     * Creation time stamp for the metadata. Not encoded in the timed metadata, this value is
     * generated automatically at creation to allow the time of creation to be tracked.
     */
    private final long mTimestamp;
    
    /**
     * Indicates the type of advert segment this metadata represents. Only defined for advert
     * metadata.
     */
    private final TypeWithinSegment mTypeWithinSegment;

    /**
     * Internal copy constructor to be used only by {@link #createWithUpdatedTimestamp(TimedMetadata)}.
     * 
     * @param aMetadata TimedMetadata the ID3 metadata tag instance to copy.
     */
    private TimedMetadata(final TimedMetadata aMetadata)
    {
        this.mIsAdvert = aMetadata.mIsAdvert;
        this.mMediaId = aMetadata.mMediaId;
        this.mPositionSecs = aMetadata.mPositionSecs;
        this.mProgrammeId = aMetadata.mProgrammeId;
        this.mSegmentCount = aMetadata.mSegmentCount;
        this.mSegmentNumber = aMetadata.mSegmentNumber;
        this.mStartSecs = aMetadata.mStartSecs;
        // The timestamp is the only field not copied, so the copy equals the source under equals
        // and hashCode but reports a newer creation time.
        this.mTimestamp = System.currentTimeMillis();
        this.mTypeWithinSegment = aMetadata.mTypeWithinSegment;

        // Logs only when the ID3 category bit is set in YoLog.DEBUG_FLAGS; toString is still built
        // on every call.
        YoLog.d(YoLog.DEBUG_ID3TAG, Constant.getLogTag(), this.toString());
    }

    /**
     * Constructor for non-advert ID3 tags from the content stream that provide the programme ID
     * (YPRG). The new instance is flagged as not being an advert and saves off the specified data
     * value and start offset.
     * 
     * @param aProgrammeId String the programme ID obtained from the YPRG ID3 tag.
     * @param aStartSecs float the start offset of the timed metadata into the HLS stream.
     */
    public TimedMetadata(final String aProgrammeId, final float aStartSecs)
    {
        this.mIsAdvert = false;
        this.mMediaId = null;
        this.mPositionSecs = 0.0;
        // Any leading control character 3 is removed here, so getProgrammeId returns the printable
        // text.
        this.mProgrammeId = TimedMetadata.decodeString(aProgrammeId);
        this.mSegmentCount = 0;
        this.mSegmentNumber = 0;
        // The float widens to double exactly, so compareTo and equals see the same value the
        // caller passed.
        this.mStartSecs = aStartSecs;
        this.mTimestamp = System.currentTimeMillis();
        this.mTypeWithinSegment = null;

        YoLog.d(YoLog.DEBUG_ID3TAG, Constant.getLogTag(), this.toString());
    }

    /**
     * Constructor for an advert ID3 tag, as obtained from the YMID ID3 tag of a HLS advert segment.
     * All field values must be specified, no default values are applied. This method is not robust
     * to missing values.
     * 
     * @param aMediaId String the advert media ID obtained from the YMID ID3 tag.
     * @param aSegmentNumber int the advert segment number obtained from the YSEQ ID3 tag.
     * @param aSegmentCount int the advert segment count obtained from the YSEQ ID3 tag.
     * @param aTypeWithinSegment {@link TypeWithinSegment} the position of the advert segment within
     *            the TYPE field obtained from the YTYP ID3 tag.
     * @param aPositionSecs float the position (in seconds) of this timed metadata.
     * @param aStartSecs float the start offset of the timed metadata into the HLS stream.
     */
    public TimedMetadata(final String aMediaId, final int aSegmentNumber, final int aSegmentCount,
            final TypeWithinSegment aTypeWithinSegment, final float aPositionSecs, final float aStartSecs)
    {
        this.mIsAdvert = true;
        // Stored decoded, so isDuplicate and isInSequence compare media IDs without the leading
        // control character.
        this.mMediaId = TimedMetadata.decodeString(aMediaId);
        this.mPositionSecs = aPositionSecs;
        this.mProgrammeId = null;
        this.mSegmentCount = aSegmentCount;
        this.mSegmentNumber = aSegmentNumber;
        this.mStartSecs = aStartSecs;
        this.mTimestamp = System.currentTimeMillis();
        this.mTypeWithinSegment = aTypeWithinSegment;

        YoLog.d(YoLog.DEBUG_ID3TAG, Constant.getLogTag(), this.toString());
    }

    /**
     * Factory method for creation of the base type of timed metadata: the programme tag
     * (not an advert). All values must be specified. Once created, the instance represents
     * immutable metadata.
     * 
     * @param aProgrammeId String YPRG tag value.
     * @param aStartSecs float start offset (in seconds) of the timed metadata into the HLS stream.
     * @return A new instance of TimedMetadata or null if passed invalid arguments.
     */
    public static TimedMetadata createFromId3Tags(final String aProgrammeId, final float aStartSecs)
    {
        TimedMetadata metadata = null;
        
        // Only null is rejected; an empty programme ID still produces an instance.
        if (aProgrammeId == null)
        {
            YoLog.e(Constant.getLogTag(), "yprg is null");
        }
        else
        {
            metadata = new TimedMetadata(aProgrammeId, aStartSecs);
        }

        return metadata;
    }
    
    /**
     * Factory method for creation of timed metadata from advert sections of the stream. The
     * metadata is read from the ID3 timed metadata located within advert media segments. The
     * instance is immutable once created. The newly created instance is automatically time
     * stamped. A start offset of zero is used.
     * 
     * @param aMediaId String from the YMID ID3 tag.
     * @param aSequence String from the YSEQ ID3 tag.
     * @param aType String from the YTYP ID3 tag.
     * @param aDuration String from the YDUR ID3 tag
     * @return TimedMetadata new instance or null if passed invalid arguments.
     */
    public static TimedMetadata createFromId3Tags(final String aMediaId, final String aSequence,
            final String aType, final String aDuration)
    {
        // A start offset of 0 is stored as the start of the metadata.
        return createFromId3Tags(aMediaId, aSequence, aType, aDuration, 0.0f);
    }

    /**
     * Factory method for creation of timed metadata from advert sections of the stream. The
     * metadata is read from the ID3 timed metadata located within advert media segments. The
     * instance is immutable once created. The newly created instance is automatically time
     * stamped.
     * 
     * @param aMediaId String from the YMID ID3 tag.
     * @param aSequence String from the YSEQ ID3 tag.
     * @param aType String from the YTYP ID3 tag.
     * @param aDuration String from the YDUR ID3 tag
     * @param aStartSecs float start offset int the HLS stream.
     * @return A new instance or null if passed invalid arguments.
     */
    public static TimedMetadata createFromId3Tags(final String aMediaId, final String aSequence,
            final String aType, final String aDuration, final float aStartSecs)
    {
        TimedMetadata metadata = null;

        if (aMediaId == null)
        {
            YoLog.e(Constant.getLogTag(), "ymid is null");
        }
        else if (aSequence == null)
        {
            YoLog.e(Constant.getLogTag(), "yseq is null");
        }
        else if (aType == null)
        {
            YoLog.e(Constant.getLogTag(), "ytyp is null");
        }
        else if (aDuration == null)
        {
            YoLog.e(Constant.getLogTag(), "ydur is null");
        }
        else
        {
            TypeWithinSegment type = TypeWithinSegment.getForKey(TimedMetadata.decodeString(aType));

            if (type == null)
            {
                YoLog.e(Constant.getLogTag(), "Failed to interpret ytyp");
            }
            else
            {
                // YSEQ is expected as "number:count", e.g. "2:5" gives segment 2 of 5; "2",
                // "2:5:7" or an empty string fail the length check.
                String[] sequence = TimedMetadata.decodeString(aSequence).split(":");

                if (sequence.length != 2)
                {
                    YoLog.e(Constant.getLogTag(), "Failed to interpret yseq");
                }
                else
                {
                    // (int)Float.MAX_VALUE narrows to Integer.MAX_VALUE, so an unparsable number
                    // or count becomes Integer.MAX_VALUE, not zero.
                    float defaultDuration = Float.MAX_VALUE;

                    int segmentNumber = TimedMetadata.getIntegerFromString(sequence[0],
                            (int)defaultDuration);
                    
                    int segmentCount = TimedMetadata.getIntegerFromString(sequence[1],
                            (int)defaultDuration);
                    
                    // A duration that does not parse is treated as Float.MAX_VALUE, marking it as
                    // unknown instead of rejecting the tag.
                    Float duration = ConversionUtils.toFloat(TimedMetadata.decodeString(aDuration));
                    duration = (duration == null) ? Float.MAX_VALUE : duration;
                    
                    // The parsed duration goes into the position field and the supplied start
                    // offset into the start field, so getStartSecs returns the start offset for
                    // adverts built here.
                    metadata = new TimedMetadata(aMediaId, segmentNumber, segmentCount, type,
                            duration.floatValue(), aStartSecs);
                }
            }
        }

        return metadata;
    }
    
    /**
     * Factory method to create timed metadata based on an existing instance of metadata. Only the
     * timestamp of the input metadata is updated with the current time of the system.
     * 
     * @param aMetadata
     *            The metadata instance to copy and update the timestamp for.
     * @return A new instance of {@link TimedMetadata} based on the specified instance with an
     *         updated timestamp.    
     */
    public static TimedMetadata createWithUpdatedTimestamp(final TimedMetadata aMetadata)
    {
        // The source must be non-null; its fields are dereferenced without a check.
        return new TimedMetadata(aMetadata);
    }

    /**
     * ID3 tags can deliver values with a leading non-printable character of 03. This
     * function can decode such strings and return the printable string trailing the 03. Otherwise
     * the input string is returned unaffected.
     * 
     * @param aString String input to decode.
     * @return String decoded output or input string
     */
    private static String decodeString(final String aString)
    {
        String decoded = aString;
        
        if (aString != null)
        {
            if (aString.length() > 0)
            {
                // Only a single leading control character 3 is removed; one elsewhere in the
                // string or repeated is kept.
                if (aString.charAt(0) == (char)3)
                {
                    decoded = aString.substring(1);
                }
            }
        }

        return decoded;
    }
    
    /**
     * Convenience function that returns the number in the string as an <code>Integer</code>. The
     * function catches exceptions and returns the specified default value in the case of an error.
     * 
     * @param aString String to convert.
     * @param aDefault Integer to use as the default value in an error.
     * @return Integer from string input.
     */
    private static Integer getIntegerFromString(final String aString, final Integer aDefault)
    {
        Integer integer = null;

        try
        {
            // Leading/trailing spaces or a decimal such as "17.3" fail to parse and fall back to
            // the default.
            integer = Integer.valueOf(aString);
        }
        catch (Throwable t)
        {
            integer = aDefault;
        }

        return integer;
    }

    /**
     * Ordering for TimedMetadata is defined by comparison of the start times; allowing lists of
     * metadata to be sorted.
     * 
     * @param aMetadata The timed metadata instance that this instance is compared to.
     * @return Return zero if this object is equal to aMetadata; a value less than zero if this
     *         object is before the specified metadata's start time and a value greater than zero if
     *         this object is after the specified metadata's start time.
     */
    @Override
    public int compareTo(TimedMetadata aMetadata)
    {
        // Orders by start offset only, so two different tags with equal starts compare as 0 while
        // equals may return false.
        return Double.compare(this.mStartSecs, aMetadata.mStartSecs);
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        boolean isEqual = false;

        if (obj == null)
        {
            // Comparison against a null object cannot result in equality.
        }
        else if (this == obj)
        {
            isEqual = true;
        }
        else if (this.getClass() != obj.getClass())
        {
            // Comparison is undefined for objects that are instances of different classes; so
            // cannot be equal.
        }
        else
        {
            TimedMetadata other = (TimedMetadata)obj;
            
            /*
             * Note that, the mTimestamp field is <b>not</b> part of this this equality test; this
             * value indicates the time that the metadata was created, not something that can be
             * derived from the contents of the object.
             */
            if (this.mIsAdvert != other.mIsAdvert)
            {
                // Advert and non-advert metadata cannot be equal
                isEqual = false;
            }
            else
            {
                boolean flag = true;

                if (this.mMediaId == null)
                {
                    if (other.mMediaId != null)
                    {
                        flag = false;
                    }
                }
                else if (!this.mMediaId.equals(other.mMediaId))
                {
                    flag = false;
                }

                if (flag)
                {
                    // Bit comparison treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // matching the hashCode below.
                    if (Double.doubleToLongBits(this.mPositionSecs) != Double
                            .doubleToLongBits(other.mPositionSecs))
                    {
                        flag = false;
                    }
                    else if (this.mProgrammeId == null)
                    {
                        if (other.mProgrammeId != null)
                        {
                            flag = false;
                        }
                    }
                    else if (!this.mProgrammeId.equals(other.mProgrammeId))
                    {
                        flag = false;
                    }
                }

                if (flag)
                {
                    if (this.mSegmentCount != other.mSegmentCount)
                    {
                        flag = false;
                    }
                    else if (this.mSegmentNumber != other.mSegmentNumber)
                    {
                        flag = false;
                    }
                    else if (Double.doubleToLongBits(this.mStartSecs) != Double
                            .doubleToLongBits(other.mStartSecs))
                    {
                        flag = false;
                    }
                    else if (this.mTypeWithinSegment != other.mTypeWithinSegment)
                    {
                        flag = false;
                    }
                }

                isEqual = flag;
            }
        }
        
        return isEqual;
    }

    /**
     * @return String identifies the advert media associated with the timed metadata. Null if
     *         non-advert metadata.
     */
    public String getMediaId()
    {
        return this.mMediaId;
    }

    /**
     * @return double position (in seconds) of this timed metadata. Zero if this is non-advert
     *         TimedMetadata.
     */
    public double getPositionSecs()
    {
        return this.mPositionSecs;
    }

    /**
     * @return String identifies the programme content associated with the timed metadata. Null if
     *         advert metadata.
     */
    public String getProgrammeId()
    {
        return this.mProgrammeId;
    }

    /**
     * @return int segment count associated with the timed metadata or 0 if this is non-advert
     *         TimedMetadata (as in this instance no value is encoded into the metadata).
     */
    public int getSegmentCount()
    {
        return this.mSegmentCount;
    }
    /**
     * @return int segment number associated with the timed metadata or 0 if this is non-advert
     *         TimedMetadata (as in this instance no value is encoded into the metadata).
     */
    public int getSegmentNumber()
    {
        return this.mSegmentNumber;
    }
    
    /**
     * @return double indicating the start offset, in seconds, of this timed metadata into the HLS
     *         stream.
     */
    public double getStartSecs()
    {
        return this.mStartSecs;
    }
    
    /**
     * @return long the system time stamp of the timed metadata creation. This allows its age to be
     * measured.
     */
    public long getTimestamp()
    {
        return this.mTimestamp;
    }

    /**
     * @return TypeWithinSegment indicates the type of advert within a HLS advert segment.
     */
    public TypeWithinSegment getTypeWithinSegment()
    {
        return this.mTypeWithinSegment;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        // Every field tested in equals is hashed here, and the timestamp is left out of both,
        // keeping equal objects at equal hash codes.
        result = prime * result + (this.mIsAdvert ? 1231 : 1237);
        result = prime * result + ((this.mMediaId == null) ? 0 : this.mMediaId.hashCode());

        long temp = Double.doubleToLongBits(this.mPositionSecs);
        result = prime * result + (int)(temp ^ (temp >>> 32));
        result = prime * result
                + ((this.mProgrammeId == null) ? 0 : this.mProgrammeId.hashCode());

        result = prime * result + this.mSegmentCount;
        result = prime * result + this.mSegmentNumber;

        temp = Double.doubleToLongBits(this.mStartSecs);
        result = prime * result + (int)(temp ^ (temp >>> 32));
        result = prime * result
                + ((this.mTypeWithinSegment != null) ? this.mTypeWithinSegment.hashCode() : 0);

        return result;
    }

    /**
     * @return True if this timed metadata instance contains advert data, otherwise false.
     */
    public boolean isAdvert()
    {
        return this.mIsAdvert;
    }

    /**
     * Indicates whether this timed metadata instance is a duplicate of another timed metadata
     * instance: same media ID, same segment number and same type within segment, where the type
     * is not a MID marker.
     * 
     * @param aTimedMetadata The timed metadata instance to compare this instance against, to
     *            determine if it is a duplicate.
     * @return true if this instance of timed metadata is a duplicate of the specified instance,
     *         false if it is a new timed metadata instance.
     */
    public boolean isDuplicate(final TimedMetadata aTimedMetadata)
    {
        boolean isDuplicate = false;
        
        if (aTimedMetadata != null)
        {
            // Dereferences this media ID, so calling it on programme metadata throws
            // NullPointerException.
            if (this.mMediaId.equals(aTimedMetadata.mMediaId)
                    && this.mSegmentNumber == aTimedMetadata.mSegmentNumber
                    && this.mTypeWithinSegment == aTimedMetadata.mTypeWithinSegment
                    && this.mTypeWithinSegment != TypeWithinSegment.MID)
            {
                isDuplicate = true;
            }
        }
        
        return isDuplicate;
    }

    /**
     * Determines if this instance of timed metadata represents the first advert segment in the
     * sequence. This means 'S' type and segment number = 1!
     */
    public boolean isFirstInSequence()
    {
        // Segment numbering starts at 1, so a START marker on segment 0 is not the first.
        return this.mTypeWithinSegment == TypeWithinSegment.START && this.mSegmentNumber == 1;
    }

    /**
     * Determines if this instance of timed metadata represents the next item of metadata within the
     * same sequence as the specified timed metadata. If there is no preceding timed metadata
     * specified, <code>true</code> is returned. If the media IDs differ, this instance must be the
     * first in the sequence, i.e. S:1 (advert segment 1, start marker).
     * 
     * @param aTimedMetadata TimedMetadata instance to compare to this instance
     * @return boolean true if this instance of timed metadata follows the the specified instance,
     *         false otherwise
     */
    public boolean isInSequence(final TimedMetadata aTimedMetadata)
    {
        boolean isInSequence = true;

        if (aTimedMetadata == null)
        {
            // If there is no preceding metadata to compare for sequence order, it does not matter
            // what is the type of metadata; it is in this case the first item in the sequence, and
            // thus in sequence.
        }
        else if (!this.mMediaId.equals(aTimedMetadata.mMediaId))
        {
            /*
             * If these instances do not represent the same media ID they cannot be in the same
             * segment; being for two different adverts. Therefore, it depends on if this instance
             * is the first in sequence or not.
             */
            isInSequence = this.isFirstInSequence();
        }
        else
        {
            // Example: previous 2 and this 3 gives diff 1 (in sequence); previous 3 and this 2
            // gives -1 (out).
            int diff = this.mSegmentNumber - aTimedMetadata.mSegmentNumber;

            // Check if timed metadata are within the same segment
            if (diff == 0)
            {
                // Media segments are within the same sequence of segments; the instances may still
                // differ in the sequence type, e.g. M must follow S, E must follow M.
                isInSequence = this.mTypeWithinSegment.isInSequence(aTimedMetadata.mTypeWithinSegment);
            }
            else
            {
                // If diff is greater than zero, this instance is for an advert in a later segment;
                // so it is in sequence in that it is after the previous instance in the timed
                // metadata sequence.
                //
                // If diff is less than zero, this instance is for an advert in an earlier segment.
                isInSequence = (diff > 0);

            }
        }

        return isInSequence;
    }
    
    /** 
     * Determines if this instance of timed metadata represents the last advert segment in the
     * sequence. This means TypeWithinSegment type is E and segment is last segment.
     */
    public boolean isLastInSequence()
    {
        return (this.mTypeWithinSegment == TypeWithinSegment.END && this.isLastSegment());
    }

    /**
     * Determines if this instance of timed metadata represents the last advert segment within the
     * current sequence. This means that the advert is on its last media segment.
     * 
     * @return true if this indicates the last advert segment of an advert. This only indicates the
     *         scenario where the media sequence is complete at this segment, the empty end marker
     *         may still follow if one is present in the tagging.
     */
    public boolean isLastSegment()
    {
        // Programme metadata has number and count both 0, so it also reports true; an unparsed
        // number and count both become Integer.MAX_VALUE and also report true.
        return (this.mSegmentNumber == this.mSegmentCount);
    }

    /**
     * Creates a String representation of this timed metadata instance.
     * 
     * @return String the contents of the timed metadata instance in a human readable form (for
     *         debug purposes).
     */
    @Override
    public String toString()
    {
        StringBuilder metadataString = new StringBuilder();

        if (this.isAdvert() == true)
        {
            metadataString.append("AdvertMetadata [ @");
            // String.format uses the default locale, so the decimal separator may be a comma.
            metadataString.append(String.format("%.1f", this.mStartSecs));
            metadataString.append(" / ");
            metadataString.append(this.mMediaId);
            metadataString.append(" / ");
            metadataString.append(this.mSegmentNumber);
            metadataString.append(":");
            metadataString.append(this.mSegmentCount);
            metadataString.append(" / ");
            metadataString.append(this.mTypeWithinSegment);
            metadataString.append(":");
            metadataString.append(String.format("%.1f", this.mPositionSecs));
            metadataString.append(" ]");
        }
        else
        {
            metadataString.append("ProgrammeMetadata [ @");
            metadataString.append(String.format("%.1f", this.mStartSecs));
            metadataString.append(" / ");
            metadataString.append(this.mProgrammeId);
            metadataString.append(" ]");
        }
        
        return metadataString.toString();
    }
}
