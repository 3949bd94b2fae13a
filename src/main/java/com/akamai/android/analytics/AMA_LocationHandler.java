package com.akamai.android.analytics;

import android.location.Location;

import java.util.HashMap;

/**
 * Holds the last known coordinates for beacons; until the first update both read 0.0.
 */
public class AMA_LocationHandler implements AMA_DataProvider {

    // ------------------------------------------------------------
    // Data members
    // ------------------------------------------------------------

    private double longitude;
    private double latitude;

    // ------------------------------------------------------------
    // Main Methods
    // ------------------------------------------------------------

    /**
     * Updates the two coordinates
     * @param loc the location object that contains the new location
     */
    void updateCoordinates(Location loc) {
        // A null location keeps the previous coordinates rather than resetting them.
        if(loc != null){
        longitude = loc.getLongitude();
        latitude = loc.getLatitude();
        }
    }

    @Override
    public void accept(AMA_VisitorInterface aVisitor) {
        aVisitor.visit(this);
    }

    @Override
    public HashMap<String, String> submitInformation() {
        // Construct a map of location information
        HashMap<String, String> locationInfo = new HashMap();
        // Values come from Double.toString, so they may appear in exponent form for very small
        // numbers.
        locationInfo.put(CSMAKEYS.latitude.toString(), Double.toString(latitude));
        locationInfo.put(CSMAKEYS.longitude.toString(), Double.toString(longitude));
        return locationInfo;
    }
}
