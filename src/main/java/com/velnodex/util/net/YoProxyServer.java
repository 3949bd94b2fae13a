/*
 * Runs a local HTTP proxy on a loopback port chosen by the system. A listener thread accepts
 * client connections and hands each one to a pooled Task. The Task parses the request, fetches it
 * through YoHttpConnection and writes the reply back to the client. An optional RequestHandler
 * sees each parsed request first, and an optional ResponseHandler classifies the url and may write
 * successful responses itself. After each transfer, listeners get a TransferDetails describing it.
 * create() opens the socket and starts the listener, and shutdown() closes the socket to end it.
 */
package com.velnodex.util.net;

import android.util.Log;

import com.velnodex.util.Constant;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.event.EventSourceImpl;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YoProxyServer extends EventSourceImpl<TransferDetails> implements Runnable
{

    /** client has initiated a shutdown - ignore any exit exceptions */
    private static boolean mClientInitiatedShutdown;

    /** the executor that manages HTTP requests */
    private final ExecutorService mExecutor;

    /** the port that the proxy server is running on */
    private final int mPort;

    /** the proxy server socket */
    private final ServerSocket mServerSocket;
    
    /**
     * May be null; when present it is called with every parsed request, which can itself be null.
     */
    private final RequestHandler mRequestHandler;
    
    /**
     * May be null; then the transfer type comes from the response Content-Type and the response is
     * relayed unchanged.
     */
    private final ResponseHandler mResponseHandler;

    /** is the proxy server running */
    private boolean mRunning;
    
    /**
     * When set, successful and failed HTTP transfers no longer notify listeners. The
     * malformed-request and exception paths still notify.
     */
    private boolean mFailedOver;

    private int mConnectTimeout;

    private int mReadTimeout;

    private int mRequestTimeout;

    /**
     * The cached pool gives each accepted connection a thread, reusing idle ones. Clearing the
     * shared cookie store means cookies gathered before this server existed are not sent with its
     * requests.
     */
    private YoProxyServer( ServerSocket serverSocket, RequestHandler requestHandler, ResponseHandler responseHandler, int connectTimeout, int readTimeout, int requestTimeout )
    {
        mServerSocket = serverSocket;
        mConnectTimeout = connectTimeout;
        mReadTimeout = readTimeout;
        mRequestTimeout = requestTimeout;
        mPort = serverSocket.getLocalPort();
        mRequestHandler = requestHandler;
        mResponseHandler = responseHandler;
        mExecutor = Executors.newCachedThreadPool();
        YoHttpConnection.COOKIE_MANAGER.getCookieStore().removeAll();
        YoLog.d( 2, Constant.getLogTag(), "YoProxyServer listening on port: " + mPort );
    }

    /**
     * creates a instance of the proxy server:
     * - sets connection, read and request timeouts to 5 sec, 5 sec and 15sec respectively
     * @return the proxy server, or null if the server socket could not be opened
     */
    public static YoProxyServer create( RequestHandler requestHandler, ResponseHandler responseHandler )
    {
        // Defaults are 5 s connect, 5 s read and 15 s overall, all in milliseconds.
        return create( requestHandler, responseHandler, 5000, 5000, 15000 );
    }

    public static YoProxyServer create( RequestHandler requestHandler, ResponseHandler responseHandler, int connectTimeout, int readTimeout, int requestTimeout )
    {
        // A null handler is only logged; the server is still created and falls back to
        // Content-Type classification.
        if ( responseHandler == null )
        {
            YoLog.e( Constant.getLogTag(), "responseHandler cannot be NULL" );
        }

        YoProxyServer yoProxyServer = null;
        try
        {
            // Port 0 lets the system pick a free port, which getPort then reports. The backlog is
            // 50 pending connections. Binding to loopback accepts connections only from the same
            // device.
            ServerSocket serverSocket = new ServerSocket( 0, 50, InetAddress.getLoopbackAddress() );
            serverSocket.setReuseAddress( true);
            yoProxyServer = new YoProxyServer( serverSocket, requestHandler, responseHandler, connectTimeout, readTimeout, requestTimeout );
        } catch ( Exception x )
        {
            YoLog.e( Constant.getLogTag(), "Failed to open ServerSocket" );
        }

        // start proxy server
        if ( yoProxyServer != null )
        {
            // The listener runs on its own thread, so create returns without waiting on accept.
            new Thread( yoProxyServer ).start();
        }

        return yoProxyServer;
    }

    /**
     * @return the port that the proxy server socket is running on
     */
    public int getPort()
    {
        return mPort;
    }

    /**
     * get the overall request timeout.
     * @return the time out in milliseconds
     */
    public int getRequestTimeout()
    {
        return mRequestTimeout;
    }

    @Override
    public void run()
    {
        try
        {
            mRunning = true;
            while ( mRunning )
            {
                // Blocks until a client connects. When shutdown closes the socket, accept throws
                // and control leaves the loop through the catch below.
                Socket unmodifiedSocket = mServerSocket.accept();
                Task task = new Task( unmodifiedSocket );
                YoLog.d( 2, Constant.getLogTag(), "accept connection on socket" );
                mExecutor.execute( task );
            }
            mExecutor.shutdown();
        } catch ( Throwable x )
        {
            // After shutdown the exception from the closed socket is expected, so it is not
            // logged.
            if ( !mClientInitiatedShutdown )
            {
                Log.w( Constant.getLogTag(), x.getMessage() );
                for ( StackTraceElement t : x.getStackTrace() )
                {
                    Log.w( Constant.getLogTag(), t.toString() );
                }
            }
        }
    }
    
    public void setFailedOver()
    {
        // Nothing in this class clears the flag, so it stays set for the life of the instance.
        mFailedOver = true;
    }

    public void shutdown()
    {
        // Both flags are set before the socket is closed, so the exception that close triggers in
        // run is already treated as expected.
        mRunning = false;
        mClientInitiatedShutdown = true;

        try
        {
            mServerSocket.close();
        } catch ( IOException x )
        {
        }

        YoLog.d( 256, Constant.getLogTag(), "proxy socket closed" );
    }

    /**
     * Task responsible for fulfilling a http request
     */
    private class Task implements Runnable
    {

        private final Socket mSocket;

        Task( Socket socket )
        {
            mSocket = socket;
        }

        @Override
        public void run()
        {
            try
            {
                DataOutputStream outputStream = new DataOutputStream(mSocket.getOutputStream());
                // Closing this reader later also closes the socket's input stream, and with it the
                // client socket.
                BufferedReader br = new BufferedReader(new InputStreamReader(mSocket.getInputStream()));

                // Returns null when the request line yields no url.
                final YoHttpRequest request = YoHttpRequest.create( br,
                                                                    mConnectTimeout,
                                                                    mReadTimeout,
                                                                    mRequestTimeout );
                
                if( mRequestHandler != null )
                {
                    YoLog.d( 2, Constant.getLogTag(), "request handler is servicing HTTP request" );
                    // The handler runs before the null check below, so it can receive null.
                    mRequestHandler.handleRequest( request );
                }

                // Taken after the request handler, so the reported elapsed time covers only the
                // fetch and the write to the client.
                final long started = System.currentTimeMillis();

                if ( request != null )
                {
                    YoLog.d( 2, Constant.getLogTag(), "proxy is servicing HTTP request" );
                    YoHttpConnection.get( request, new EventListener<YoHttpResponse>()
                    {
                        @Override
                        public void handle( Event<YoHttpResponse> event )
                        {
                            YoHttpResponse response = event.getPayload();
                            // When getContentLength returns null, the length defaults to 0.
                            Integer contentLength = response.getContentLength() != null ? response.getContentLength() : 0;
                            final int status = response.getStatus();
                            Result result;
                            TransferDetails.Type type = TransferDetails.Type.UNKNOWN;
                            if( mResponseHandler != null )
                            {
                                // The handler's url type is kept for the failure path, where the
                                // Result is not replaced.
                                type = mResponseHandler.getUrlType(request.getUrl());
                                result = new Result( type, contentLength );
                            }
                            else
                            {
                                result = new Result( type, contentLength );
                            }
                            
                            if ( response.isSuccess() )
                            {
                                YoLog.d( 2, Constant.getLogTag(), "proxy received successful response" );
                                if( mResponseHandler != null )
                                {
                                    // The handler writes to the client itself and returns the
                                    // details it measured; a null return means it did not handle
                                    // the response, so the response is relayed as-is.
                                    result = mResponseHandler.handleResponse( request, response, outputStream );
                                    if( result == null )
                                    {
                                        // writeTo counts only body bytes, not the status line and
                                        // headers.
                                        contentLength = response.writeTo( outputStream );
                                        result = new Result( type, contentLength );
                                    }
                                }
                                else
                                {
                                    // we haven't been supplied with a response handler we will treat the response type based on the content-type of the response.
                                    type = TransferDetails.contentTypeToType( response.getContentType() );
                                    // Example: a Content-Type of "video/MP2T" yields SEGMENT.
                                    contentLength = response.writeTo( outputStream );
                                    result = new Result( type, contentLength );
                                }
                            }
                            else
                            {
                                // Error code NONE means a server actually answered, with a non-2xx
                                // status, so that answer is relayed. With any other code there is
                                // no HTTP response, nothing is written, and the client only sees
                                // the connection close.
                                if( response.getErrorCode() == Constant.ResponseErrorCode.NONE ){
                                    // the HTTP request was made, so pass the error response on to the client
                                    response.writeTo( outputStream );
                                }
                                // On this path the Result keeps the header content length and the
                                // url type chosen above.
                                YoLog.e( Constant.getLogTag(), "proxy HTTP response was NOT successful, status: " + response.getStatus() + ", error code: "+ response.getErrorCode()  );
                            }
                            
                            // close response
                            response.close();

                            // close input stream
                            try
                            {
                                // Closing the socket's reader closes the socket, which ends the
                                // client connection on every path through this callback.
                                br.close();
                            }
                            catch( IOException x )
                            {}

                            // This check covers only HTTP transfers. It is the only place where
                            // listeners are left out.
                            if( !mFailedOver )
                            {
                                // notify listeners of the transfer details
                                YoProxyServer.this.notify( new TransferDetails( request.getUrl(), 
                                                             result.mType, 
                                                             status, 
                                                             response.getErrorCode(), 
                                                             result.mLength, 
                                                             System.currentTimeMillis() - started, 
                                                             result.mLevel,
                                                             result.mMediaSequence,
                                                             result.mNumberOfSegments,
                                                             result.mTargetDuration,
                                                             result.mValidation ) );
                            }
                        }
                    } );
                }
                else
                {
                    // This branch is reached when no url could be decoded, so no fetch is made.
                    YoLog.e( Constant.getLogTag(), "proxy did not make HTTP request : " + Constant.ResponseErrorCode.ERR_MALFORMED_URL );

                    // notify listeners of the transfer details
                    YoProxyServer.this.notify( new TransferDetails( YoHttpRequest.decodeRequest( br, null ),
                                TransferDetails.Type.UNKNOWN,
                                -1,
                                Constant.ResponseErrorCode.ERR_MALFORMED_URL,
                                0,
                                System.currentTimeMillis() - started,
                                0,
                                -1,
                                -1,
                                -1,
                                TransferDetails.ContentValidation.NO_ERROR ) );

                    // no response will be written, so release the client connection
                    try
                    {
                        // No response is written here, so closing the socket is what ends the
                        // client's wait.
                        mSocket.close();
                    }
                    catch( IOException x )
                    {}
                }
            }
            catch( Exception x )
            {
                // Some exceptions carry no message, so toString supplies the text instead. The
                // notification below uses status -1, which makes TransferDetails.isError true even
                // though its error code is NONE.
                String errorMsg = x.getMessage() != null ? x.getMessage() : x.toString();
                YoLog.e( Constant.getLogTag(), errorMsg );
                for ( StackTraceElement t : x.getStackTrace() )
                {
                    YoLog.e( Constant.getLogTag(), t.toString() );
                }
                
                // notify listeners of the transfer details
                YoProxyServer.this.notify( new TransferDetails( "", 
                                             TransferDetails.Type.UNKNOWN,
                                             -1, 
                                             Constant.ResponseErrorCode.NONE, 
                                             0, 
                                             0,
                                             0,
                                             -1,
                                             -1,
                                             -1,
                                             TransferDetails.ContentValidation.NO_ERROR ) );

                // release the client connection
                try
                {
                    // Releases the client, because the failure may have come before any response
                    // was written.
                    mSocket.close();
                }
                catch( IOException e )
                {}
            }
        }
    }

    /**
     * Mutable carrier a ResponseHandler fills with what it measured; the Task copies it field by
     * field into a TransferDetails.
     */
    public static class Result
    {
        /**
         * Like the other playlist fields, -1 means not supplied.
         */
        public int mLevel = -1;

        public int mMediaSequence = -1;

        public final TransferDetails.Type mType;

        public int mLength;

        public int mNumberOfSegments = -1;

        public int mTargetDuration = -1;
        
        public TransferDetails.ContentValidation mValidation = TransferDetails.ContentValidation.NO_ERROR;

        /**
         * A length-only Result is classified as SEGMENT.
         */
        public Result( int length )
        {
            this( TransferDetails.Type.SEGMENT, length );
        }

        public Result( TransferDetails.Type type, int length )
        {
            mLength = length;
            mType = type;
        }
    }

}
