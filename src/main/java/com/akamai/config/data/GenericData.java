/*
 * Holds string metadata values checked against a table of known keys that each subclass supplies,
 * with every key flagged MANDATORY or OPTIONAL. Every write goes through putValue, which logs a
 * key missing from the table but still stores it. isMandatory reads the table each time it is
 * applied, so a replaced table takes effect at once.
 */
package com.akamai.config.data;

import com.akamai.utils.LogManager;
import com.akamai.utils.util.Helper;
import com.akamai.utils.util.Predicate;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class GenericData {

    private static final String LOG_TAG = GenericData.class.getSimpleName();
    protected static final boolean MANDATORY = true;
    protected static final boolean OPTIONAL = false;
    /**
     * Filled by the subclass override while the base fields initialize, before the subclass's own
     * fields and constructor body run, so an override must not read them.
     */
    protected Map<String, Boolean> METADATA = initMetadata();
    protected Map<String, String> values = new LinkedHashMap<>();

    //region PUBLIC METHODS
    public void addValue(String key, String value) {
        put(key, value);
    }

    public void addValues(Map<String, String> valuesMap) {
        for (String key : valuesMap.keySet()) {
            putValue(key, valuesMap.get(key));
        }
    }

    public Set<String> getAllMetadata() {
        return METADATA.keySet();
    }

    /**
     * Read from the current METADATA, so a subclass that replaces the map gets its mandatory keys.
     */
    public Set<String> getMandatoryMetadata() {
        return Helper.filter(getAllMetadata(), isMandatory());
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public Map<String, String> getValues() {
        return values;
    }

    public abstract Map<String, Boolean> initMetadata();

    public Predicate<String> isMandatory() {
        return new Predicate<String>() {
            @Override
            public boolean apply(String input) {
                // A key outside the table counts as optional, because unboxing the null that get
                // returns for a missing entry would throw.
                if (METADATA.containsKey(input)){
                    return METADATA.get(input);
                }
                return false;
            }
        };
    }

    public void put(String key, String value) {
        putValue(key, value);
    }

    public void putValue(String key, String value) {
        // For example, putting "foo" into a NielsenAppData logs an error, yet the pair is still
        // stored and getValue returns it.
        if (!getAllMetadata().contains(key)) {
            LogManager.error(LOG_TAG, "Non-official key used for Analytics Metadata: " + key + ", with value: " + value);
        }
        values.put(key, value);
    }

    @Override
    public String toString() {
        return LOG_TAG + " " + values;
    }
    //endregion
}
