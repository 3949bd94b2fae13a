package com.velnodex.util.net;

import java.io.OutputStream;

/**
 * Handles the upstream responses the proxy receives for its client.
 */
public interface ResponseHandler
{
    /**
     * @return the kind of transfer the url stands for.
     */
    TransferDetails.Type getUrlType(String url);

    /**
     * Writes the response to the client.
     *
     * @return the transfer result, or null to have the proxy write the response unchanged.
     */
    YoProxyServer.Result handleResponse(YoHttpRequest request, YoHttpResponse response, OutputStream outputStream);
}
