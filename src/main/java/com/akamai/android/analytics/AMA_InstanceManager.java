package com.akamai.android.analytics;

/**
 * Process-wide count of live instances; deregister returns the new count so the caller can tell
 * when the last one is gone.
 */
public class AMA_InstanceManager {
    private int instanceCount = 0;

    // ----------------------
    // Singleton Pattern
    // ----------------------
    private static class CreateInstance {
        private static final AMA_InstanceManager instance = new AMA_InstanceManager();
    }

    private AMA_InstanceManager(){}

    /**
     * Returns the instance of the AMA_InstanceManager
     *
     * @return The instance
     */
    public static AMA_InstanceManager getInstance() {
        return CreateInstance.instance;
    }
    // ----------------------
    // End Singleton Pattern
    // ----------------------

    /**
     * Deregisters an instance by decrementing the counter
     *
     * @return The current instance counter
     */
    public int deregister() {
        // Not synchronized, and nothing stops the count going below zero if deregister is called
        // more often than register.
        instanceCount--;
        return instanceCount;
    }

    /**
     * Registers a new instance by incrementing the counter
     */
    public void register() {
        instanceCount++;
    }
}
