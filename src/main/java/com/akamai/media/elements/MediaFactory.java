package com.akamai.media.elements;

import com.akamai.media.elements.loaders.DASHFactoryLoader;
import com.akamai.media.elements.loaders.HLSFactoryLoader;
import com.akamai.media.elements.loaders.IFactoryLoader;
import com.akamai.media.elements.loaders.PMDFactoryLoader;
import com.akamai.media.elements.loaders.SmoothStreamingFactoryLoader;
import com.akamai.media.hls.httpdownloaders.MIMETypeValidationTask;

/**
 * Picks the loader and delivery mode for a MediaResource, fetching the MIME type over the network
 * only when none is known.
 */
public class MediaFactory {
    // the octoshape protocol
    private final String OCTOSHAPE_PROTOCOL = "octoshape://";

    // the files protocol
    private final String FILE_PROTOCOL = "file://";

    private IFactoryLoader hlsLoader;
    private IFactoryLoader dashLoader;
    private IFactoryLoader smoothLoader;
    private IFactoryLoader PMDLoader; // Progressive+adaptive MP4 loader
    private String MIMEType;

    /**
     * Interface used to signal that a media resource has been resolved.
     */
    public interface MediaFactoryListener {
        public void mediaResourceReady(MediaResource resource);
    }

    /**
     * Constructs a MediaFactory instance.
     *
     * @param defaultMIMEType the mimeType to use if the media resources don't provide their mimeType.
     *                        If the default mime type is not provided the SDK will try to discover it
     *                        in the media resource by using the {@link MIMETypeValidationTask}.
     */
    public MediaFactory(String defaultMIMEType) {
        // May be null; then resolve() asks MIMETypeValidationTask to discover the type for remote
        // URLs.
        MIMEType = defaultMIMEType;

        // create all possible loaders
        hlsLoader = new HLSFactoryLoader();
        dashLoader = new DASHFactoryLoader();
        smoothLoader = new SmoothStreamingFactoryLoader();
        PMDLoader = new PMDFactoryLoader();
    }

    /**
     * Logic method used to validate the loader / delivery mode.
     *
     * @param resource     {@link MediaResource} containing the media to validate
     * @param mediaFactory the listener to notify
     */
    private void validateMediaLoader(MediaResource resource, MediaFactoryListener mediaFactory) {
        // set the default mime type if the resource has none
        if (MIMEType != null && resource.getMimeType().isEmpty())
            resource.setMimeType(MIMEType);

        // Check if the URL is OCTOSHAPE stream
        String resoruceUrl = resource.getResourceUrl();
        // The octoshape check must come first, because such URLs are handed to the HLS loader and
        // mode 1 must be set before the listener runs.
        if (resoruceUrl != null && resoruceUrl.startsWith(OCTOSHAPE_PROTOCOL)) {
            // Is OCTOSHAPE (delivery mode = 1)
            resource.setDeliveryMode(1);
            // "octoshape://" looks like hls
            resource.setLoader(hlsLoader);
        } else if (hlsLoader.canHandle(resource))
            // Then it's a HLS stream
            resource.setLoader(hlsLoader);
        else if (dashLoader.canHandle(resource))
            // Then it's a DASH stream
            resource.setLoader(dashLoader);
        else if (PMDLoader.canHandle(resource))
            // Then it's a PMD
            resource.setLoader(PMDLoader);
        else if (smoothLoader.canHandle(resource))
            // Then it's a smooth stream
            resource.setLoader(smoothLoader);

        // The listener is notified even when no loader accepted the resource, so the loader may
        // still be null here.
        mediaFactory.mediaResourceReady(resource);
    }

    /**
     * Resolves the loader / delivery mode for the provided media resource.
     *
     * @param mediaResource {@link MediaResource} containing the media to validate
     * @param listener      the listener to notify
     */
    public void resolve(MediaResource mediaResource, final MediaFactoryListener listener) {
        // if the resource has no MIMEType, also has no "file://" then we need to validate the MIME type
        if (MIMEType == null && !mediaResource.getUrl().startsWith(FILE_PROTOCOL) && !mediaResource.getUrl().startsWith(OCTOSHAPE_PROTOCOL)) {
            // The callback drops a null result, so the listener is never notified when validation
            // yields no resource.
            MIMETypeValidationTask task = new MIMETypeValidationTask(new MIMETypeValidationTask.MIMETypeValidationListener() {
                @Override
                public void mimeTypeResolved(MediaResource resource) {
                    if (resource != null)
                        validateMediaLoader(resource, listener);
                }
            });
            // Runs asynchronously; the listener is called later from the task's callback, not
            // before resolve returns.
            task.execute(mediaResource);
        } else
            validateMediaLoader(mediaResource, listener);
    }
}
