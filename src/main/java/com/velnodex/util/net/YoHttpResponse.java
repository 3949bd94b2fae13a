package com.velnodex.util.net;

import android.text.TextUtils;

import com.velnodex.util.Constant;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

/**
 * Wraps an HTTP response
 */
public class YoHttpResponse
{
    /**
     * Hop-by-hop header that is left out when the response is re-serialised, because the body may
     * be written whole. The check ignores the case of the key as stored.
     */
    static final private List REMOVE_RESPONSE_HEADERS = Collections.singletonList( "Transfer-Encoding" );

    private static boolean isRemovedHeader( String key )
    {
        for ( Object name : REMOVE_RESPONSE_HEADERS )
        {
            if ( ( (String) name ).equalsIgnoreCase( key ) )
            {
                return true;
            }
        }
        return false;
    }

    private byte[] mContent;

    private Constant.ResponseErrorCode mError = Constant.ResponseErrorCode.NONE;

    private Map<String, List<String>> mHeaderMap;

    private String mRedirectUrl;

    private InputStream mResponseStream;

    private int mStatus = 0;

    private String mStatusMessage;

    public YoHttpResponse( int status, String message )
    {
        mStatus = status;
        mStatusMessage = message;
    }

    /**
     * constructor used when response failed
     * @param error
     * @param status
     * @param message
     */
    YoHttpResponse( Constant.ResponseErrorCode error, int status, String message )
    {
        this( status, message );
        setErrorCode( error );
    }

    /**
     * Header lookups are case-insensitive, so "set-cookie" finds "Set-Cookie". The null key is
     * skipped because HttpURLConnection uses it for the status line, and a TreeMap with this
     * comparator rejects null keys.
     */
    YoHttpResponse( Map<String, List<String>> headerMap, int status, String message )
    {
        this( status, message );
        
        // Map header names to be case insensitive
        mHeaderMap = new TreeMap <String, List<String>>(String.CASE_INSENSITIVE_ORDER);
        
        for ( Map.Entry<String, List<String>> pair : headerMap.entrySet() )
        {
            if ( pair.getKey() != null )
            {
                mHeaderMap.put( pair.getKey(), pair.getValue() );
            }
        }
    }

    YoHttpResponse( Map<String, List<String>> headerMap, InputStream inputStream, int status, String message )
    {
        this( headerMap, status, message );

        List<String> contentEncoding = getHeader( "Content-Encoding" );
        // Only the first Content-Encoding value is checked. If the gzip header cannot be read, the
        // raw stream is used instead.
        if ( contentEncoding != null && contentEncoding.get( 0 ).toLowerCase().contains( "gzip" ) )
        {
            try
            {
                mResponseStream = new GZIPInputStream( inputStream );
            } catch ( IOException x )
            {
                mResponseStream = inputStream;
            }
        }
        else
        {
            mResponseStream = inputStream;
        }
    }
    
    /**
     * Builds the status line and headers for the proxy client. Each value list is printed by
     * List.toString with the surrounding brackets cut off, for example [a, b] becomes "a, b". This
     * needs mHeaderMap to be non-null.
     */
    private byte[] getHeaderString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "HTTP/1.1 " ).append( mStatus ).append( " " ).append( mStatusMessage ).append( "\r\n" );

        for( Map.Entry<String, List<String>> pair : mHeaderMap.entrySet() )
        {
            if( isRemovedHeader( pair.getKey() ) )
            {
                // just remove this
            }
            else
            {
                sb.append( pair.getKey() );
                sb.append( ": " );
                sb.append( pair.getValue().toString().substring(1, pair.getValue().toString().length()-1 ));
                sb.append( "\r\n" );
            }
        }
        sb.append( "\r\n" );
       
        byte[] byteArray = sb.toString().getBytes();
        
        return byteArray;
    }
    
    private void setErrorCode( Constant.ResponseErrorCode errorCode )
    {
        mError = errorCode;
    }

    /**
     * close response stream
     */
    public void close()
    {
        // close stream, then clear reference to it.
        if ( mResponseStream != null )
        {
            try
            {
                mResponseStream.close();
                mResponseStream = null;
            }
            catch( Exception ex ){}
        }
        
        // clear headers
        if ( mHeaderMap != null )
        {
            mHeaderMap.clear();
        }
    }

    /**
     * Ensure that the entire response has been read
     */
    public byte[] getContent()
    {
        // if we've already read the content just return what we have
        if( mContent != null )
        {
            return mContent;
        }

        // we need to stream the response into a byte array
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads the stream to its end exactly once and caches the bytes. The length header is then
        // rewritten and Content-Encoding dropped, because the cached bytes are already
        // decompressed. On failure the error code is set and an empty array is cached, so later
        // calls return empty.
        try
        {
        	byte[] buf = new byte[64 * 1024];
            int len = mResponseStream.read(buf);
            while ( len != -1 )
            {
                baos.write( buf, 0, len );
                len = mResponseStream.read(buf);
            }
            
            baos.flush();
            mContent = baos.toByteArray();
            baos.close();
            mHeaderMap.put( "Content-Length", Collections.singletonList( Integer.toString( mContent.length )));
            mHeaderMap.remove( "Content-Encoding" );
        }
        catch( Exception x )
        {
            YoLog.e( Constant.getLogTag(), "getContent exception: " + x.getMessage() );
            setErrorCode( Constant.ResponseErrorCode.ERR_READ_STREAM );
            mContent = new byte[0];
        }

        return mContent;
    }

    /**
     * get the content length
     * @return the content length
     */
    public Integer getContentLength()
    {
        Integer contentLength = null;

        // if we've already downloaded the content, then just return
        // the length of the array.
        if( mContent != null )
        {
            // use the length of the content
            contentLength = mContent.length;
        }
        else
        {
            // Before the content is read, the length comes only from the header and may be null.
            List<String> header = getHeader( "Content-Length" );
            if ( header != null )
            {
                String len = header.get(0);
                contentLength = ConversionUtils.toInteger( len );
            }
        }

        return contentLength;
    }

    /**
     * get the content type
     * @return the content type
     */
    public String getContentType()
    {
        List<String> contentType = getHeader( "Content-Type" );

        if ( contentType == null )
        {
            return "";
        }

        return contentType.get( 0 );
    }

    /**
     * @return the error code
     */
    public Constant.ResponseErrorCode getErrorCode()
    {
        return mError;
    }

    /**
     * get a particular header by name
     * @param name - name of the header
     * @return the HTTP header
     */
    public List<String> getHeader( String name )
    {
        return mHeaderMap == null ? null : mHeaderMap.get(name);
    }
    
    /**
     * @return the entire header map
     */
    public Map<String,List<String>> getHeaders()
    {
        return mHeaderMap;
    }

    public String getRedirectUrl()
    {
        return mRedirectUrl;
    }

    /**
     * @return the HTTP status code
     */
    public int getStatus()
    {
        return mStatus;
    }

    /**
     * Returns true if the status code indicates that the request
     * failed (i.e. has a code less than 200 or 300 and above). 
     * Clients who have an interest in specific status codes should
     * check the status code explicitly.
     * @return true if the response status was a failure
     */
    public boolean isFailed()
    {
        return !isSuccess();
    }

    /**
     * Returns true if the status code indicates that the request
     * was a success (i.e. has a code in the range 200 to 299). 
     * Clients who have an interest in specific status codes should
     * check the status code explicitly.
     * @return true if the response status was a success
     */
    public boolean isSuccess()
    {
        return mStatus >= 200 && mStatus < 300;
    }

    /**
     * set the content of the response.  the content length header is updated
     * and the content encoding header removed.
     * @param content
     */
    public void setContent( byte[] content )
    {
        mContent = content;
        mHeaderMap.put( "Content-Length", Collections.singletonList( Integer.toString( mContent.length )));
        mHeaderMap.remove( "Content-Encoding" );
    }

    void setRedirectUrl( String url )
    {
        mRedirectUrl = url;
    }
    
    /**
     * updates cookieStore from response header cookies
     * @param cookieStore
     * @param redirect
     */
    void updateCookieStore( CookieStore cookieStore, String redirect )
    {		
        if( mHeaderMap == null )
        {
            return;
        }

        List<String> cookies = mHeaderMap.get( "set-cookie" );
        if ( cookies != null )
        {
            for ( String reply : cookies )
            {
                try
                {
                    List<HttpCookie> cookieList = HttpCookie.parse(reply);
    
                    if ( cookieList != null && cookieList.size() > 0 )
                    {
                        HttpCookie cookie = cookieList.get(0);
                        if( TextUtils.isEmpty( cookie.getDomain() ) )
                        {
                            cookie.setDomain( redirect );
                        }
                        cookieStore.add(new URI(cookie.getDomain()), cookie );
                    }
                } catch ( NullPointerException | IllegalArgumentException | URISyntaxException x )
                {
                    
                }
            }
        }
    }	

    /**
     * write response to output stream
     * @param outputStream - the output stream to write to
     * @return number of bytes written
     */
    public int writeTo( OutputStream outputStream )
    {
        int numWritten = 0;

        try
        {
            // A gzip body is read fully first so the client gets decompressed bytes, and
            // getContent clears Content-Encoding before the headers are written. Any other body is
            // streamed straight through.
            List<String> header = this.getHeader( "Content-Encoding" );
            if ( ( header != null ) && ( header.get(0).contains( "gzip" ) ) )
            {
                // read the whole reply so that it is written decompressed
                getContent();
            }

            // The headers must go out before the body. The returned count includes body bytes
            // only.
            outputStream.write( getHeaderString() );
            
            if( mContent != null )
            {
                outputStream.write( mContent );
                numWritten = mContent.length;
            }
            else if(  mResponseStream != null )
            {
                byte[] buf = new byte[64 * 1024];
                int len = mResponseStream.read(buf);
                while (len != -1)
                {
                    numWritten += len;
                    outputStream.write( buf, 0, len );
                    len = mResponseStream.read( buf );
                }
            }
            
            outputStream.flush();
        }
        catch ( Exception x )
        {
            YoLog.e(Constant.getLogTag(), "******* writeTo exception: " + x.getMessage() );
            setErrorCode(Constant.ResponseErrorCode.ERR_READ_STREAM );
        }

        return numWritten;
    }
}
