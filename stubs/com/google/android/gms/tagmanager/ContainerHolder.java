/* Stand-in for Google Tag Manager (not served): holds the loaded container and tells its listener of new versions. */
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result {
    private final Container container;
    private final Status status;
    private ContainerAvailableListener listener;

    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    ContainerHolder(Container container, Status status) {
        this.container = container;
        this.status = status;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        this.listener = listener;
    }

    /** There is no tag server here: the container stays the default one, which refresh hands to the listener again. */
    public void refresh() {
        if (listener != null) {
            listener.onContainerAvailable(this, "default");
        }
    }
}
