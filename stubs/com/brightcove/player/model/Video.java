/*
 * Stand-in for the Brightcove player SDK (com.brightcove.player.model.Video): a catalog video, its properties
 * ("id", "name", "duration" in ms, ...) and its sources by delivery type.
 */
package com.brightcove.player.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties;
    private final Map<DeliveryType, List<Source>> sourceCollections = new HashMap<>();

    public Video(Map<String, Object> properties) {
        this.properties = properties;
    }

    public void addSource(Source source) {
        if (!sourceCollections.containsKey(source.getDeliveryType())) {
            sourceCollections.put(source.getDeliveryType(), new ArrayList<Source>());
        }
        sourceCollections.get(source.getDeliveryType()).add(source);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, List<Source>> getSourceCollections() {
        return sourceCollections;
    }

    public String getId() {
        return (String) properties.get("id");
    }

    public String getName() {
        return (String) properties.get("name");
    }

    public int getDuration() {
        Integer duration = getIntegerProperty(properties, "duration");
        return duration == null ? 0 : duration;
    }

    public URI getPosterImage() {
        return (URI) properties.get("poster");
    }

    public URI getThumbnail() {
        return (URI) properties.get("thumbnail");
    }

    public static Integer getIntegerProperty(Map<String, Object> properties, String key) {
        Object value = properties.get(key);
        return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Video && getId() != null && getId().equals(((Video) o).getId());
    }

    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }
}
