package com.velnodex.util.net;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.net.CookieStore;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Outgoing request settings: url, headers, timeouts in ms, cookie store and optional server CA
 * certificates. The User-Agent is kept as an ordinary entry in the header map.
 */
public class YoHttpRequest
{
    private Map<String, String> mHeaderMap = new HashMap<String, String>();

    private int mConnectTimeout = 5000;

    private CookieStore mCookieStore;

    private int mReadTimeout = 5000;

    private int mRequestTimeout = 15000;

    private Certificate[] mServerCaCerts;

    private String mUrl;

    private YoHttpRequest()
    {
        // disable default constructor
    }

    /**
     * create an instance of YoHttpRequest
     * 
     * set default connect, read and request timeouts to 5,5,15 s 
     * @param url - request url
     */
    public YoHttpRequest( String url )
    {
        mUrl = url;
    }

    /**
     * create an instance of YoHttpRequest
     *
     * set default connect, read and request timeouts to 5,5,15 s 
     * @param url - request url
     * @param userAgent - user agent
     */
    public YoHttpRequest( String url, String userAgent )
    {
        this ( url );
        if ( !TextUtils.isEmpty( userAgent ) )
        {
            setUserAgent( userAgent );
        }
    }

    /**
     * create an instance of YoHttpRequest
     * @param url - request url
     * @param userAgent - user agent
     * @param connectTimeout - connection timeout in ms
     * @param readTimeout - read timeout in ms
     * @param requestTimeout - overall request timeout in ms
     */
    public YoHttpRequest( String url, String userAgent, int connectTimeout, int readTimeout, int requestTimeout )
    {
        this( url, userAgent );
        mConnectTimeout = connectTimeout;
        mReadTimeout = readTimeout;
        mRequestTimeout = requestTimeout;
    }

    /**
     * create an instance of YoHttpRequest
     * 
     * @param url - request url
     * @param headers - request headers
     * @param connectTimeout - connection timeout in ms
     * @param readTimeout - read timeout in ms
     * @param requestTimeout - overall request timeout in ms
     */
    private YoHttpRequest( String url, Map<String, String> headers, int connectTimeout, int readTimeout,
            int requestTimeout )
    {
        // Passing an empty user agent makes the chained constructor skip setUserAgent. The
        // supplied map then replaces the default map entirely.
        this( url, "", connectTimeout, readTimeout, requestTimeout );
        mHeaderMap = headers;
    }

    /**
     *  create an instance of YoHttpRequest
     * 
     * Constructor used with server certificates
     * 
     * @param url - request url 
     * @param headers - request headers 
     * @param certificates - list of server certificates 
     */
    public YoHttpRequest( String url, Map<String, String> headers, Certificate[] certificates )
    {
        // The caller's map is kept by reference, not copied, so later setHeader calls write into
        // it. A null map makes setHeader and getUserAgent throw.
        this( url );
        mHeaderMap = headers;
        mServerCaCerts = certificates;
    }

    /**
     * create a YoHttpRequest from an HTTP request
     * 
     * @param br - BufferedReader containing full request (incl headers)
     * @param connectTimeout - connection timeout in ms
     * @param readTimeout - read timeout in ms
     * @param requestTimeout - overall request timeout in ms
     * @return the request, or null if no url could be decoded
     */
    public static YoHttpRequest create( BufferedReader br, int connectTimeout, int readTimeout, int requestTimeout )
    {
        Map<String, String> headers = new HashMap<String, String>();

        String url = decodeRequest( br, headers );

        if ( TextUtils.isEmpty( url ) )
        {
            return null;
        }

        if ( !headers.containsKey( "User-Agent" ) )
        {
            headers.put( "User-Agent", "Velnodex-Android-SDK" );
        }

        return new YoHttpRequest( url, headers, connectTimeout, readTimeout, requestTimeout );

    }

    /**
     * decode a HTTP request
     * 
     * @param br - reader containing the request
     * @param headerMap - map that receives the request headers, may be null
     * @return the request url
     */
    static String decodeRequest( BufferedReader br, Map<String, String> headerMap )
    {

        String requestLine;
        int lineCount = 0;
        String url = "";

        try
        {
            while( ( requestLine = br.readLine() ) != null )
            {
                StringTokenizer lineTokens = new StringTokenizer( requestLine );
                // a blank line ends the request headers
                if ( !lineTokens.hasMoreTokens() )
                {
                    break;
                }

                if ( lineCount == 0 )
                {
                    // Get the URL from the HTTP METHOD line
                    String[] components = requestLine.split( " " );
                    // A request line with no space throws here. The catch below then returns the
                    // url as found so far, which is still empty.
                    url = components[ 1 ];
                }
                else
                {
                    // Only lines that split into exactly two parts on ':' are kept, and the value
                    // keeps its leading space. A header whose value itself contains a colon, such
                    // as a Host with a port, is dropped.
                    String[] components = requestLine.split( ":" );
                    if ( components.length == 2 )
                    {
                        if ( headerMap != null )
                        {
                            headerMap.put( components[ 0 ], components[ 1 ] );
                        }
                    }
                }

                lineCount++;
            }
        } catch ( Exception x )
        {
            // On a failure the leading slash is not stripped.
            return url;
        }

        if ( url.startsWith( "/" ) )
        {
            url = url.substring( 1 );
        }

        return url;
    }

    /**
     * Get the connect timeout in ms.
     */
    public int getConnectTimeout()
    {
        return mConnectTimeout;
    }

    /**
     * @return the CookieStore for this HTTP request
     */
    public CookieStore getCookieStore()
    {
        return mCookieStore;
    }

    /**
     * @return the map of HTTP headers.
     */
    public Map<String, String> getHeaderMap()
    {
        return mHeaderMap;
    }

    /**
     * Get the read timeout in ms.
     */
    public int getReadTimeout()
    {
        return mReadTimeout;
    }

    /**
     * Get the overall request timeout.
     */
    public int getRequestTimeout()
    {
        return mRequestTimeout;
    }

    /**
     * @return the server (ca) certificates for this HTTP request.
     */
    public Certificate[] getServerCertificates()
    {
        return mServerCaCerts;
    }

    /**
     * @return the request url
     */
    public String getUrl()
    {
        return mUrl;
    }

    /**
     * @return the user agent
     */
    public String getUserAgent()
    {
        return mHeaderMap.get( "User-Agent" );
    }

    /**
     * set the CookieStore for this request
     * @param cookieStore - the CookieStore
     */
    public void setCookieStore( CookieStore cookieStore )
    {
        mCookieStore = cookieStore;
    }

    /**
     * Set an HTTP header
     */
    public void setHeader( String key, String value )
    {
        mHeaderMap.put( key, value );
    }

    /**
     * Set user agent.
     */
    public void setUserAgent( String userAgent )
    {
        setHeader( "User-Agent", userAgent );
    }

    public void seturl( String url)
    {
        mUrl =  url;
    }
    
}
