package com.akamai.android.analytics;

import java.util.HashMap;

/**
 * Holds the latest connection values pushed in by AMA_ConnectionSupport and hands them out as
 * beacon fields.
 */
public class AMA_ConnectionHandler implements AMA_DataProvider {

    // ------------------------------------------------------------
    // Data members
    // ------------------------------------------------------------
    private int cellID;
    private String connectionType;
    private int currentSignalStrength;
    private String mobileOperator;

    // ------------------------------------------------------------
    // Main Methods
    // ------------------------------------------------------------

    /**
     * Updates the cellID
     * @param cellID the cellID to update to
     */
    void updateCellID(int cellID) {
        this.cellID = cellID;
    }

    /**
     * Updates the connection type
     * @param connectionType the type of connection to update to
     */
    void updateConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    /**
     * Updates the current signal strength
     * @param currentSignalStrength the signal strength to update to
     */
    void updateCurrentSignalStrength(int currentSignalStrength) {
        this.currentSignalStrength = currentSignalStrength;
    }

    /**
     * Updates the mobile operator
     * @param mobileOperator the mobile operator
     */
    void updateMobileOperator(String mobileOperator) {
        this.mobileOperator = mobileOperator;
    }

    @Override
    public void accept(AMA_VisitorInterface aVisitor) {
        aVisitor.visit(this);
    }

    @Override
    public HashMap<String, String> submitInformation() {
        // Construct a map of connection information
        HashMap<String, String> connectionInfo = new HashMap();
        // Text fields stay null until first updated, so the map can hold null values.
        connectionInfo.put(CSMAKEYS.connectionType.toString(), connectionType);
        connectionInfo.put(CSMAKEYS.mobileoperator.toString(), mobileOperator);
        // Numeric fields default to 0 before any update, so "0" also means "never reported".
        connectionInfo.put(CSMAKEYS.signalstrength.toString(), Integer.toString(currentSignalStrength));
        connectionInfo.put(CSMAKEYS.cellid.toString(), Integer.toString(cellID));
        return connectionInfo;
    }
}
