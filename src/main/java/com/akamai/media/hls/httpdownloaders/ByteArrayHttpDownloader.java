/*
 * Reads a whole response body into a byte array, 4096 bytes at a time, and returns null as soon as
 * the shared cancel flag is seen set; its length is simply the array length.
 */
package com.akamai.media.hls.httpdownloaders;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteArrayHttpDownloader extends HttpDownloader<byte[]> 
{			
	
	@Override
	String getTag()
	{
		return "ByteArrayHttpDownloader";
	}
	
	@Override
	public byte[] readInputStream(BufferedInputStream inputStream) throws IOException
	{
		byte[] result = null; 
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] oneBuf = new byte[READ_BUFFER_SIZE];
		int len;
		
		while ((len = inputStream.read(oneBuf)) >= 0)
		{
			// The flag is checked only after each chunk arrives; null makes read() skip bandwidth,
			// cookies and processed-URL updates.
			if(mCancel == true) return null;
			out.write(oneBuf,0,len);
		}
		
		inputStream.close();
		out.close();
		result = out.toByteArray();

		return result;
	}

	@Override
	int getLengthInBytes(byte[] data)
	{
	    return data.length;
	}	
}
