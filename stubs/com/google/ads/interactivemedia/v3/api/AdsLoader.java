/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service.
 * requestAds fetches the ad tag (or reads the given response) and reads its VAST ads; requestStream is refused,
 * since no dynamic ad insertion service exists here. Results come on the main thread. */
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public class AdsLoader {
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new CopyOnWriteArrayList<>();
    private AdsManager lastManager;

    AdsLoader(Context context) {
        this.context = context;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void requestAds(final AdsRequest request) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String vast = request.getAdsResponse();
                    if (vast == null) {
                        if (request.getAdTagUrl() == null) {
                            throw new AdError(1005, "no ad tag URL and no ads response");
                        }
                        vast = fetch(request.getAdTagUrl());
                    }
                    List<Ad> ads = parseVast(vast);
                    if (ads.isEmpty()) {
                        throw new AdError(1009, "VAST response holds no ads");
                    }
                    final AdsManager manager = new AdsManager(ads, request.getAdDisplayContainer());
                    lastManager = manager;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            for (AdsLoadedListener l : loadedListeners) {
                                l.onAdsManagerLoaded(new AdsManagerLoadedEvent(manager, null));
                            }
                        }
                    });
                } catch (AdError e) {
                    postError(e);
                } catch (Exception e) {
                    postError(new AdError(1010, String.valueOf(e)));
                }
            }
        }, "ima-ads-request").start();
    }

    /**
     * Always refuses and returns null, whereas the SDK requests a dynamic ad insertion stream.
     */
    public String requestStream(StreamRequest request) {
        postError(new AdError(1012, "no stream service for dynamic ad insertion"));
        return null;
    }

    /** The content has ended: a loaded manager plays nothing after it. */
    public void contentComplete() {
        if (lastManager != null) {
            lastManager.contentComplete();
        }
    }

    private void postError(final AdError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                for (AdErrorEvent.AdErrorListener l : errorListeners) {
                    l.onAdError(new AdErrorEvent(error));
                }
            }
        });
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Fixed 5000 ms limits; the request's vastLoadTimeout is ignored here, while the SDK uses
        // it to bound the VAST load.
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        int code = c.getResponseCode();
        if (code != 200) {
            throw new AdError(1012, "ad tag answered HTTP " + code);
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The linear ads of a VAST document, in order: id, title, description, first media file, duration. */
    static List<Ad> parseVast(String vast) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(vast.getBytes(StandardCharsets.UTF_8)));
        NodeList nodes = doc.getElementsByTagName("Ad");
        List<Ad> ads = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            String media = text(e, "MediaFile");
            // Ads without a MediaFile, such as VAST wrappers, are dropped, whereas the SDK follows
            // wrapper redirects to their inline ads.
            if (media == null) {
                continue;
            }
            NodeList files = e.getElementsByTagName("MediaFile");
            // Takes the first media file, while the SDK chooses among them by the rendering
            // settings' MIME types and bitrate.
            String type = ((Element) files.item(0)).getAttribute("type");
            ads.add(new Ad(e.getAttribute("id"), text(e, "AdTitle"), text(e, "Description"), media, type,
                    seconds(text(e, "Duration"))));
        }
        double total = 0;
        for (Ad ad : ads) {
            total += ad.getDuration();
        }
        for (int i = 0; i < ads.size(); i++) {
            ads.get(i).adPodInfo = new AdPodInfo(i + 1, ads.size(), 0, total);
        }
        return ads;
    }

    private static String text(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
    }

    /** "hh:mm:ss" or "hh:mm:ss.mmm" to seconds. */
    private static double seconds(String hms) {
        if (hms == null) {
            return 0;
        }
        String[] p = hms.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Double.parseDouble(p[2]);
    }
}
