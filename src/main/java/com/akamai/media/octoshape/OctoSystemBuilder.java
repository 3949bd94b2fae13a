/*
 * Keeps one process-wide Octoshape system in static fields. build creates it through OctoStatic
 * with port, problem and startup listeners, opens it and stores it; the default system listener
 * marks it connected when onConnect arrives. Callers then read the system and the connection flag,
 * abort the stored stream player, or call terminate, which shuts the service down and clears the
 * system and the flag. build must run before open or setOctoshapeSystemListener, since both use
 * the stored system directly.
 */
package com.akamai.media.octoshape;

import android.content.Context;
import android.util.Log;

import com.akamai.utils.LogManager;
import com.octoshape.android.client.OctoStatic;
import com.octoshape.android.client.OctoshapePortListener;

import octoshape.osa2.Problem;
import octoshape.osa2.android.OctoshapeSystem;
import octoshape.osa2.android.StreamPlayer;
import octoshape.osa2.listeners.OctoshapeSystemListener;
import octoshape.osa2.listeners.ProblemListener;
import octoshape.osa2.listeners.ProgressListener;

public class OctoSystemBuilder {
    public final static String TAG = "OctoSystemBuilder";
    private static OctoshapeSystem os;
    /**
     * Only setIsConnected sets this to true and only terminate clears it. If build is given a
     * caller-supplied listener, the flag stays false unless that listener calls setIsConnected.
     */
    private static boolean isConnected;
    /**
     * Set through the instance method setStreamPlayer but stored statically, so requestPlayAbort
     * reaches the last player set from any builder instance.
     */
    private static StreamPlayer streamPlayer;

    /**
     * Builds the octoshape system with System Listener
     */
    public static OctoshapeSystem build(Context context) {
        return build(context, createSystemListener());
    }

    /**
     *
     * Builds the octoshape system with a system listener
     */
    public static OctoshapeSystem build(Context context, OctoshapeSystemListener systemListener){
        // Octoshape's own logging follows LogManager's switch as it stands when build is called.
        if (LogManager.isLogEnabled()) {
            OctoStatic.enableLog(true, null);
            LogManager.log(TAG, "OctoSystemBuilder.build() called OctoStatic.enableLog()");
        }

        ProblemListener problemListener = createProblemListener();
        OctoshapePortListener portListener = createPortListener();

        // Each build replaces the stored system; the previous one is not terminated here.
        os = OctoStatic.create(context, problemListener, portListener);
        os.addPlayerNameAndVersion("androidakamaiplayer", "androidakamaiplayer", "6.112.e1");
        os.setOctoshapeSystemListener(systemListener);
        os.setStartupListener(createProgressListener());
        os.open();

        LogManager.log(TAG, "OctoSystemBuilder.build() "
            + System.identityHashCode(os));

        return os;
    }

    private static OctoshapePortListener createPortListener() {
        return new OctoshapePortListener() {

            @Override
            public void onPortBound(String encodingType, int portNumber) {
                LogManager.log(TAG,
                    "onPortBound() " + encodingType + " " + portNumber
                        );
            }
        };
    }

    private static ProblemListener createProblemListener() {
        return new ProblemListener() {
            @Override
            public void gotProblem(Problem problem) {
                // Normal problems are informational and are dropped. Others go straight to the
                // Android log rather than through LogManager.
                if (problem.isNormal()) {
                    return; // Just FYI problems
                }

                Log.e(TAG,"PROBLEM: "+problem.toString());
            }
        };
    }

    private static ProgressListener createProgressListener() {
        return new ProgressListener() {

            @Override
            public void gotProgress(int progress) {
                LogManager.log(TAG,
                    "OctoSystemBuilder.gotProgress() " +progress);
            }
        };
    }

    private static OctoshapeSystemListener createSystemListener() {
        return new OctoshapeSystemListener() {
            @Override
            public void onConnect(String authID) {
                setIsConnected();
                LogManager.log(TAG,
                        "onConnect() with authID: " + authID);
            }
        };
    }

    public static OctoshapeSystem getOctoSystem() {
        return os;
    }

    public static boolean isConnected() {
        return isConnected;
    }

    public static void open(){
        os.open();
    }

    public static void requestPlayAbort(){
        if(streamPlayer != null){
            streamPlayer.requestPlayAbort();
        }
    }

    /**
     * Sets the System as connected
     */
    public static void setIsConnected() {
        isConnected = true;
    }

    public static void setOctoshapeSystemListener(OctoshapeSystemListener listener){
        os.setOctoshapeSystemListener(listener);
    }

    public static void terminate(){
        terminate(null);
    }

    public static void terminate(Runnable shutdownCompleteCallback){
        Log.i(TAG, "OctoStatic.terminate()");
        OctoStatic.terminate(shutdownCompleteCallback);
        // After this, open, setOctoshapeSystemListener and getOctoSystem callers see null until
        // build runs again. The stream player reference is kept.
        os = null;
        isConnected = false;
    }

    public void setStreamPlayer(StreamPlayer sp){
        streamPlayer = sp;
    }
}
