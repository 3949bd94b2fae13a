/*
 * Fixed labels and messages, plus static fields that screens read and write to pass focus
 * positions and search results to each other within one process.
 */
package com.tv.sonyliv.common.utils;

import com.tv.sonyliv.home.model.SearchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide constants, and the shared state that screens hand to each other (the focused menu tile
 * and card of Home, and the bands that Splash searched).
 */
public class Constants {

    /**
     * Search result categories, in the order of the category row.
     */
    public static final String[] SEARCH_CATEGORIES = {"Shows", "Movies", "Sports", "Videos"};

    public static final String GOOGLE_IN_APP_SETTING_ERROR = "In-app billing is not available on this device";
    /**
     * Billing response code of a purchase the user cancelled.
     */
    public static final int GOOGLE_IN_APP_USER_CANCELLED = 1;
    public static final String KEY_LABEL = "Google Play";
    public static final String KEY_TRANSACTION_MESSAGE_VALUE = "In-app purchase: ";

    /**
     * These are static and mutable, so the last screen to write wins; the ints start at 0 and the
     * asset id at null until a screen sets them.
     */
    public static int focusMenuPosition;
    public static int focusMenuRowPosition;
    public static String focusedAssetId;
    /**
     * Starts as an empty list rather than null, so readers can iterate it before any search has
     * filled it.
     */
    public static List<SearchResponse> searchResponseList = new ArrayList<>();
}
