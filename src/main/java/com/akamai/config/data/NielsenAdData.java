package com.akamai.config.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains all of the required metadata for Nielsen Ad tracking
 * */
public class NielsenAdData extends GenericData {

    public NielsenAdData(){
        super();
    }

    /**
     * Initialize NielsenAdData with all the necessary data.
     * @param values mapping of metadata keys to their corresponding values.
     */
    public NielsenAdData(Map<String, String> values) {
        super();
        addValues(values);
    }

    @Override
    public Map<String, Boolean> initMetadata() {
        Map<String, Boolean> metadataMap = new LinkedHashMap<>();

        metadataMap.put("type", MANDATORY);
        metadataMap.put("assetid", MANDATORY);

        // Wrapped as unmodifiable so the key list cannot change through getAllMetadata; both keys
        // are mandatory.
        return Collections.unmodifiableMap(metadataMap);
    }
}
