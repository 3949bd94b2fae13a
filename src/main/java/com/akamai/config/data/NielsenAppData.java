/*
 * Supplies the known Nielsen app metadata keys to GenericData: four mandatory ones (appid,
 * appversion, appname, sfcode) and fourteen optional ones. The flags only affect isMandatory and
 * getMandatoryMetadata, while putValue only checks that a key is listed.
 */
package com.akamai.config.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains all of the required metadata for Nielsen app tracking
 * */
public class NielsenAppData extends GenericData {

    public NielsenAppData(){
        super();
    }

    /**
     * Initialize NielsenAppData with all the necessary data.
     * @param values mapping of metadata keys to their corresponding values.
     */
    public NielsenAppData(Map<String, String> values) {
        super();
        // Runs after super(), so the key table is already built and each entry is checked against
        // it; an unlisted key is logged but kept.
        addValues(values);
    }

    @Override
    public Map<String, Boolean> initMetadata() {
        Map<String, Boolean> metadataMap = new LinkedHashMap<>();
        metadataMap.put("appid", MANDATORY);
        metadataMap.put("appversion", MANDATORY);
        metadataMap.put("appname", MANDATORY);
        metadataMap.put("sfcode", MANDATORY);
        metadataMap.put("longitude", OPTIONAL);
        metadataMap.put("latitude", OPTIONAL);
        metadataMap.put("dma", OPTIONAL);
        metadataMap.put("ccode", OPTIONAL);
        metadataMap.put("nol_devDebug", OPTIONAL);
        metadataMap.put("channelName", OPTIONAL);
        metadataMap.put("clientid", OPTIONAL);
        metadataMap.put("prod", OPTIONAL);
        metadataMap.put("category", OPTIONAL);
        metadataMap.put("tfid", OPTIONAL);
        metadataMap.put("vcid", OPTIONAL);
        metadataMap.put("sid", OPTIONAL);
        metadataMap.put("pd", OPTIONAL);
        metadataMap.put("nol_url_override", OPTIONAL);

        // Wrapped read-only so the key set from getAllMetadata cannot change the table, and the
        // LinkedHashMap keeps the keys in the listed order.
        return Collections.unmodifiableMap(metadataMap);
    }
}
