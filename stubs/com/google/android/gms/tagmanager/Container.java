/* Stand-in for Google Tag Manager (not served): a container of tags and the callbacks registered for them. */
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class Container {
    private final String containerId;
    private final Map<String, FunctionCallTagCallback> tagCallbacks = new HashMap<>();

    public interface FunctionCallTagCallback {
        void execute(String tagName, Map<String, Object> parameters);
    }

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    public void registerFunctionCallTagCallback(String customTagName, FunctionCallTagCallback callback) {
        // Only stored; unlike Tag Manager, no tag here ever fires to call it.
        tagCallbacks.put(customTagName, callback);
    }
}
