package com.akamai.media.elements.loaders;

import com.akamai.media.elements.MediaResource;

/**
 * Each loader decides from a resource's URL and MIME type whether its player type applies, and
 * names that type and its default mode.
 */
public interface IFactoryLoader {
    /**
     * Asks a factory whether it supports given resource.
     *
     * @param resource resource, for which the possibility of playback is studied.
     *
     * @return {@code true} if the player can play this resource, {@code false} otherwise.
     */
    public boolean canHandle(final MediaResource resource);

    /**
     * Returns the name of the factory.
     *
     * @return Type name.
     */
    public String getTypeName();

    /**
     * Returns the default mode to asociate with the type.
     * @return Mode
     */
    public int getDefaultMode();
}
