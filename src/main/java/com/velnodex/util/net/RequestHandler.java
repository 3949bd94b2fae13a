/*
 * Has a single callback that receives the request object of each incoming request.
 */
package com.velnodex.util.net;

/**
 * Sees each HTTP request the proxy receives, before the proxy forwards it.
 */
public interface RequestHandler
{
    void handleRequest(YoHttpRequest request);
}
