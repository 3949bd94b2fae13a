/*
 * Proxies a master manifest response by telling HLS from DASH by its first bytes, parsing it into
 * a PlaylistPayload and writing the payload's raw text to the client stream. getUrlType reports
 * every URL as a master playlist, and each non-null result carries that type with the number of
 * bytes written. The payload is kept for getPlaylistDetails and is replaced, possibly with null,
 * on every response that has content.
 */
package com.velnodex.android.hls.analytic.impl;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.android.xml.DashManifestParser;
import com.velnodex.android.xml.HlsManifestParser;
import com.velnodex.android.xml.PlaylistPayload;
import com.velnodex.util.YoLog;
import com.velnodex.util.net.ResponseHandler;
import com.velnodex.util.net.TransferDetails;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;
import com.velnodex.util.net.YoProxyServer;

import java.io.OutputStream;

/**
 * Managed the proxied response of a Velnodex enrichable playlist
 * 
 */
public class ProxyResponseHandler implements ResponseHandler {
	private PlaylistPayload mPayload;	
	/**
	 * Get the playlist details
	 * @return playlist details
	 */
	public PlaylistPayload getPlaylistDetails(){
		return mPayload;
	}
	
	@Override
	public TransferDetails.Type getUrlType(final String url) {
		return TransferDetails.Type.MASTER_PLAYLIST;
	}

	@Override
	public YoProxyServer.Result handleResponse(final YoHttpRequest request,
			final YoHttpResponse data, final OutputStream outputStream) {
		int bytesWritten;
		String baseUrl = request.getUrl().substring(0,request.getUrl().lastIndexOf("/"))+"/";
		if(data.getContent() == null) {
			// With no body nothing is written, zero bytes are reported and the previously parsed
			// payload is kept.
			return new YoProxyServer.Result(TransferDetails.Type.MASTER_PLAYLIST, 0);
		}
		String content = new String(data.getContent());
		// The length check keeps substring from throwing on bodies shorter than seven characters;
		// any body not starting with "#EXTM3U", in any case, is treated as DASH.
		if(content.length() >= 7 && "#EXTM3U".equalsIgnoreCase(content.substring(0,7))) {
			YoLog.d(2,Constant.getLogTag(), "Processing HLS master playlist: "+request.getUrl());
			mPayload = HlsManifestParser.parse(request.getUrl(),content, baseUrl);
		} else {
			YoLog.d(2,Constant.getLogTag(), "Processing DASH manifest: "+request.getUrl());
			mPayload = DashManifestParser.parse(content.getBytes());
		}
		if (mPayload != null) {
			// The client receives the parser's raw text rather than the upstream bytes, so for HLS
			// it gets the playlist with its URIs rewritten.
			data.setContent(mPayload.getRaw().getBytes());
			bytesWritten = data.writeTo(outputStream);
		} else {
			YoLog.e(Constant.getLogTag(),"Unable to process master manifest");
			// A failed parse writes nothing and returns null instead of a Result.
			return null;
		}
		return new YoProxyServer.Result(TransferDetails.Type.MASTER_PLAYLIST, bytesWritten);
	}

}
