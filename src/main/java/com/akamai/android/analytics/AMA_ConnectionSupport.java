package com.akamai.android.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Log;

/**
 * Reads network type, operator, cell id and signal strength and pushes them into the shared
 * AMA_ConnectionHandler.
 */
public class AMA_ConnectionSupport extends PhoneStateListener {

    // ------------------------------------------------------------
    // Data Members
    // ------------------------------------------------------------
    private AMA_ConnectionHandler connectionHandler;
    private ConnectivityManager connectivityManager;
    private NetworkInfo netInfo;
    private String connectionType;
    private PhoneStateListener phoneStateListener;
    private String mobileOperator;
    private TelephonyManager tManager;

    // ------------------------------------------------------------
    // Main Methods
    // ------------------------------------------------------------
    /**
     * AMA_ConnectionSupport constructor
     * @param pluginContext the plugin context
     * @param theConnectionHandler the connection handler
     */
    public AMA_ConnectionSupport(Context pluginContext, AMA_ConnectionHandler theConnectionHandler) {
        connectionHandler = theConnectionHandler;

        // Without a context or network-state permission nothing is set up, so tManager stays null
        // and stopConnectionSupport does nothing.
        if (pluginContext != null && Utils.hasPermission(pluginContext, "android.permission.ACCESS_NETWORK_STATE")) {
            tManager = (TelephonyManager) pluginContext.getSystemService(Context.TELEPHONY_SERVICE);
            connectivityManager = (ConnectivityManager) pluginContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network is treated as disconnected, so the type becomes "-".
            netInfo = connectivityManager.getActiveNetworkInfo();
            if(netInfo == null) {
                this.updateConnectionType(TelephonyManager.DATA_DISCONNECTED, tManager.getNetworkType());
            }
            else{
                this.updateConnectionType(TelephonyManager.DATA_CONNECTED, tManager.getNetworkType());
            }

            //listen to the appropriate events
            phoneStateListener = this;
            // Each listen call replaces the previous event mask for the same listener, so all
            // events are requested in a single call.
            tManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                    | PhoneStateListener.LISTEN_CELL_LOCATION
                    | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
        }
    }

    /**
     * Updates the connection type, mobile operator and cell id of the android device
     * @param connectionState the state of the connection
     * @param networkType the network type (e.g. WIFI, 3G etc)
     */
    private void updateConnectionType(int connectionState, int networkType) {
        // The operator and cell id are refreshed on every call, whatever the connection state.
        mobileOperator = tManager.getNetworkOperatorName();
        //update the mobile operator
        connectionHandler.updateMobileOperator(mobileOperator);

        //check if device is using GSM, if it is we can plug in the Cell id stuff else not
        if(tManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            // This cast is done only for GSM phones; on other phone types the cell id keeps its
            // last value.
            GsmCellLocation location = (GsmCellLocation) tManager.getCellLocation();
            if(location != null) {
                //update the cell id
                connectionHandler.updateCellID(location.getCid());
            }
        }

        //disconnected state
        if (connectionState == TelephonyManager.DATA_DISCONNECTED) {
            connectionType = "-";
        }
        //connected - so device is using some kind of network interface
        else if (TelephonyManager.DATA_CONNECTED == connectionState) {
            netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo == null) {
                connectionType = "-";
            }
            //wifi
            else if (netInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                connectionType = "WIFI";
            }
            //mobile/cellular (includes 2G, 3G and 4G)
            else if (netInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                // Only MOBILE networks are split into 2G, 3G or 4G by the telephony network type;
                // other type names keep the previous value.
                switch (networkType) {
                    //2G
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        connectionType = "2G";
                        break;
                    //4G
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        connectionType = "4G";
                        break;
                    //3G
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        connectionType = "3G";
                        break;
                    //could not detect
                    default:
                        connectionType = "-";
                        Log.d(InternalCodes.debugTAG, "Could not detect the connection type");
                        break;
                }
            }
        }
        // The value is pushed even when no branch set it, so it may be the last value or null.
        connectionHandler.updateConnectionType(connectionType);
    }

    @Override
    public void onCellLocationChanged(CellLocation location)
    {
        // Only GSM cell locations carry a cell id here; other location types are ignored.
        if (location instanceof GsmCellLocation) {
            GsmCellLocation loc = (GsmCellLocation)location;
            connectionHandler.updateCellID(loc.getCid());
        }
    }

    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        super.onDataConnectionStateChanged(state, networkType);
        this.updateConnectionType(state, networkType);
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength)
    {
        super.onSignalStrengthsChanged(signalStrength);
        // Only the GSM signal value is stored, so on CDMA-only networks this figure may carry no
        // meaning.
        connectionHandler.updateCurrentSignalStrength(signalStrength.getGsmSignalStrength());
    }

    /**
     * Call this on teardown to unregister the telephony listener; repeated calls are harmless.
     */
    public void stopConnectionSupport() {
        if(tManager != null && phoneStateListener != null) {
            tManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
