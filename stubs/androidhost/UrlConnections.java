/*
 * Stand-in for one behaviour of Android's URL connection stack, which the host (Robolectric on the JVM) lacks:
 * on Android a request that sends no body (GET) goes out even when a streaming mode was set on it, while the
 * JVM's HttpURLConnection then refuses with "cannot write to a URLConnection if doOutput=false". The Facebook
 * SDK sets chunked streaming on every Graph request, so its GET requests (/me) need this. install() puts a
 * URL handler for http and https in place that opens the JVM's own connection and ignores the streaming modes
 * (the JVM then buffers request bodies). Call it once per JVM, before the first URL connection.
 */
package androidhost;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class UrlConnections {
    private static boolean installed;

    private UrlConnections() {
    }

    public static synchronized void install() throws IOException {
        if (installed) {
            return;
        }
        // URLs made before the factory keep the JVM's handlers; new URL(context, spec) reuses them.
        final URL http = new URL("http://localhost/");
        final URL https = new URL("https://localhost/");
        try {
            setFactory(http, https);
        } catch (Error alreadySet) {
            // A test sandbox with another class loader has put it in place already.
        }
        installed = true;
    }

    private static void setFactory(final URL http, final URL https) {
        URL.setURLStreamHandlerFactory(protocol -> {
            final URL base = "https".equals(protocol) ? https : "http".equals(protocol) ? http : null;
            if (base == null) {
                return null;
            }
            return new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new Connection(u, (HttpURLConnection) new URL(base, u.toExternalForm()).openConnection());
                }
            };
        });
    }

    /**
     * Extends HttpsURLConnection even for http URLs, so every connection this handler opens is an
     * HttpsURLConnection, unlike on the JVM and Android, where a plain http connection is only an
     * HttpURLConnection.
     */
    private static final class Connection extends HttpsURLConnection {
        private final HttpURLConnection delegate;

        Connection(URL url, HttpURLConnection delegate) {
            super(url);
            this.delegate = delegate;
        }

        /**
         * These skip the checks of the real methods, which throw IllegalStateException once
         * connected and IllegalArgumentException for a negative fixed length.
         */
        @Override public void setChunkedStreamingMode(int chunklen) { }
        @Override public void setFixedLengthStreamingMode(int contentLength) { }
        @Override public void setFixedLengthStreamingMode(long contentLength) { }

        @Override public void connect() throws IOException { delegate.connect(); }
        @Override public void disconnect() { delegate.disconnect(); }
        @Override public boolean usingProxy() { return delegate.usingProxy(); }
        @Override public void setRequestMethod(String method) throws ProtocolException { delegate.setRequestMethod(method); }
        @Override public String getRequestMethod() { return delegate.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { delegate.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { delegate.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return delegate.getRequestProperty(key); }
        @Override public Map<String, List<String>> getRequestProperties() { return delegate.getRequestProperties(); }
        @Override public void setDoOutput(boolean dooutput) { delegate.setDoOutput(dooutput); }
        @Override public boolean getDoOutput() { return delegate.getDoOutput(); }
        @Override public void setDoInput(boolean doinput) { delegate.setDoInput(doinput); }
        @Override public void setUseCaches(boolean usecaches) { delegate.setUseCaches(usecaches); }
        @Override public void setConnectTimeout(int timeout) { delegate.setConnectTimeout(timeout); }
        @Override public int getConnectTimeout() { return delegate.getConnectTimeout(); }
        @Override public void setReadTimeout(int timeout) { delegate.setReadTimeout(timeout); }
        @Override public int getReadTimeout() { return delegate.getReadTimeout(); }
        @Override public void setInstanceFollowRedirects(boolean follow) { delegate.setInstanceFollowRedirects(follow); }
        @Override public OutputStream getOutputStream() throws IOException { return delegate.getOutputStream(); }
        @Override public InputStream getInputStream() throws IOException { return delegate.getInputStream(); }
        @Override public InputStream getErrorStream() { return delegate.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return delegate.getResponseCode(); }
        @Override public String getResponseMessage() throws IOException { return delegate.getResponseMessage(); }
        @Override public String getHeaderField(String name) { return delegate.getHeaderField(name); }
        @Override public String getHeaderField(int n) { return delegate.getHeaderField(n); }
        @Override public String getHeaderFieldKey(int n) { return delegate.getHeaderFieldKey(n); }
        @Override public Map<String, List<String>> getHeaderFields() { return delegate.getHeaderFields(); }
        @Override public String getContentType() { return delegate.getContentType(); }
        @Override public int getContentLength() { return delegate.getContentLength(); }
        @Override public String getContentEncoding() { return delegate.getContentEncoding(); }

        /**
         * setHostnameVerifier and setSSLSocketFactory are not passed on, so unlike a real
         * HttpsURLConnection they change only this wrapper and not the connection that is opened.
         */
        @Override public String getCipherSuite() { return https().getCipherSuite(); }
        @Override public Certificate[] getLocalCertificates() { return https().getLocalCertificates(); }
        @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
            return https().getServerCertificates();
        }

        private HttpsURLConnection https() {
            if (!(delegate instanceof HttpsURLConnection)) {
                throw new IllegalStateException("not an https connection");
            }
            return (HttpsURLConnection) delegate;
        }
    }
}
