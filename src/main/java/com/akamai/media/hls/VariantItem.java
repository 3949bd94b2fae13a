package com.akamai.media.hls;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Variant class, holds a variant item 
 */
public class VariantItem implements Parcelable, Comparable<VariantItem> 
{
	private int mBitrate = 0;
	private int mWidth = 0;
	private int mHeight = 0;
	private String mProfile = "";
	private String mVideoCodec = "";
	private String mAudioCodec = "";

	public VariantItem(int bitrate, int width, int height, String videoCodec, String enhProfile, String audioCodec)
	{
		mBitrate 	= bitrate;
		mWidth 		= width;
		mHeight 	= height;
		mProfile	= enhProfile;
		mVideoCodec	= videoCodec;
		mAudioCodec = audioCodec;
	}
	
	
	/**
	 * Fields are read in exactly the order writeToParcel writes them; changing one side requires
	 * changing the other.
	 */
	public VariantItem(Parcel in) 
	{
		mBitrate = in.readInt();
		mWidth = in.readInt();
		mHeight = in.readInt();
		mProfile = in.readString();
		mVideoCodec = in.readString();
		mAudioCodec = in.readString();
	}


	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel p, int arg1) 
	{
		p.writeInt(mBitrate);
		p.writeInt(mWidth);
		p.writeInt(mHeight);
		p.writeString(mProfile);
		p.writeString(mVideoCodec);
		p.writeString(mAudioCodec);
	}
	
	/**
	 * Orders variants by bitrate
	 */
	@Override
	public int compareTo(VariantItem toCompare) 
	{
		// Only bitrate is compared, so variants with equal bitrate but different resolution or
		// codecs compare as equal.
		if (this.mBitrate == toCompare.mBitrate) 
		{
			return 0;
		} 
		else if (this.mBitrate < toCompare.mBitrate) 
		{
			return -1;
		} 
		else 
		{
			return 1;
		}
	}
	
	public static final Parcelable.Creator<VariantItem> CREATOR = new Parcelable.Creator<VariantItem>() 
	{
		public VariantItem createFromParcel(Parcel in) 
		{
			return new VariantItem(in);
		}

		public VariantItem[] newArray(int size) 
		{
			return new VariantItem[size];
		}
	};
	
	/**
	 * Return a video codec
	 * @return a video codec
	 */
	public String getVideoCodec()
	{
		return mVideoCodec;
	}
	
	/**
	 * Return a audio codec
	 * @return audio codec
	 */
	public String getAudioCodec()
	{
		return mAudioCodec;
	}
	
	/**
	 * Get a video profile (description)
	 * @return enhanced profile
	 */
	public String getVideoProfile()
	{
		return mProfile;
	}

	/**
	 * Return bitrate
	 * @return bitrate
	 */
	public int getBitrate()
	{
		return mBitrate;
	}
	
	/** 
	 * Return width of media variant
	 * @return width
	 */
	public int getWidth()
	{
		return mWidth;
	}

	/** 
	 * Return height of media variant
	 * @return height
	 */
	public int getHeight()
	{
		return mHeight ;
	}	
}
