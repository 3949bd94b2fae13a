/* Stand-in for Google Tag Manager (not served): loads the app's default container from its raw resource and keeps one data layer. */
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;

public class TagManager {
    private static TagManager instance;

    private final Context context;
    private final DataLayer dataLayer = new DataLayer();

    private TagManager(Context context) {
        this.context = context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context.getApplicationContext());
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /** No fresh container can be fetched here, so the default container of the raw resource is loaded; the status tells whether it could be read. */
    public PendingResult<ContainerHolder> loadContainerPreferFresh(String containerId, int defaultContainerResourceId) {
        boolean read;
        try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
            // Reading one byte only sets the status; unlike Tag Manager, the resource is never
            // parsed, so the container holds no tags or values.
            read = in.read() >= 0;
        } catch (IOException | RuntimeException e) {
            read = false;
        }
        return new PendingResult<>(new ContainerHolder(new Container(containerId), new Status(read)));
    }
}
