package com.akamai.config.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains all of the required metadata for Nielsen Content tracking
 * */
public class NielsenContentData extends GenericData {

    public NielsenContentData(){
        super();
    }

    /**
     * Initialize NielsenContentData with all the necessary data.
     * @param values mapping of metadata keys to their corresponding values.
     */
    public NielsenContentData(Map<String, String> values) {
        super();
        addValues(values);
    }

    @Override
    public Map<String, Boolean> initMetadata() {
        Map<String, Boolean> metadataMap = new LinkedHashMap<>();
        // Mandatory and optional keys are mixed; only the flag per key counts, while LinkedHashMap
        // keeps this order.
        metadataMap.put("clientid", OPTIONAL);
        metadataMap.put("subbrand", OPTIONAL);
        metadataMap.put("type", MANDATORY);
        metadataMap.put("assetid", MANDATORY);
        metadataMap.put("section", OPTIONAL);
        metadataMap.put("isfullepisode", MANDATORY);
        metadataMap.put("program", MANDATORY);
        metadataMap.put("title", MANDATORY);
        metadataMap.put("length", MANDATORY);
        metadataMap.put("segA", OPTIONAL);
        metadataMap.put("segB", OPTIONAL);
        metadataMap.put("segC", OPTIONAL);
        metadataMap.put("crossId1", OPTIONAL);
        metadataMap.put("crossId2", OPTIONAL);
        metadataMap.put("airdate", MANDATORY);
        metadataMap.put("hasAds", MANDATORY);
        metadataMap.put("adloadtype", MANDATORY);

        return Collections.unmodifiableMap(metadataMap);
    }

    /**
     * Replaces the known metadata keys with the ones used for live streams.
     */
    public void setLive(){
        // Values already stored are kept, so keys of the old set are now logged as non-official
        // when put again.
        Map<String, Boolean> metadataMap = new LinkedHashMap<>();
        metadataMap.put("type", MANDATORY);
        metadataMap.put("adModel", MANDATORY);

        this.METADATA = Collections.unmodifiableMap(metadataMap);
    }
}
