/*
 * Keeps app config and asset data fresh on a timer, running one task per cycle. Each run first
 * checks whether the stored session has expired. If it has, the run fetches a new session, saves
 * its key and expiration, and loads config with that key; otherwise it loads config with the
 * existing key. Loaded config sections are copied into the shared ConfigResponse, then assets are
 * fetched into the shared ConfigAssetData. The next cycle is a fresh task on a new Timer with the
 * same collaborators, so all cycles read and write the same session, config and asset objects.
 */
package com.tv.sonyliv.common.service;

import android.util.Log;

import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.splash.interactor.SplashIntractor;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class ConfigServiceTask extends TimerTask {

    private CompositeDisposable mCompositeDisposable;
    private SplashIntractor mInteractor;
    /**
     * Every successor task is given this same instance, and its refresh time sets the delay before
     * the next cycle.
     */
    private ConfigResponse mConfigResponse;
    private ConfigAssetData mConfigAssetData;
    private SessionManager mSessionManager;
    private AppUtil mAppUtil;
    private ApiInterceptor mApiIntractor;
    public ConfigServiceTask(SessionManager sessionManager, ConfigResponse configResponse, CompositeDisposable compositeDisposable, ConfigAssetData configAssetData, SplashIntractor intractor, AppUtil appUtil, ApiInterceptor apiInterceptor) {
        this.mCompositeDisposable = compositeDisposable;
        this.mInteractor = intractor;
        this.mConfigResponse = configResponse;
        this.mSessionManager = sessionManager;
        this.mAppUtil = appUtil;
        this.mConfigAssetData = configAssetData;
        this.mApiIntractor=apiInterceptor;
    }

    /**
     * Returns now truncated to whole seconds. Formatting drops the milliseconds and parsing
     * restores a Date in the same default zone, so 12:00:05.750 becomes 12:00:05.000.
     */
    private Date getCurrentDate() {
        Date currentdate = new Date();
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateObj = curFormater.format(currentdate);
        Date date = null;
        try {
            date = curFormater.parse(dateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses the stored expiration, whose pattern carries a zone offset, then formats and reparses
     * it in GMT, keeping the same instant at whole-second precision to compare with
     * getCurrentDate. Returns null when the text does not match the pattern.
     */
    private Date getSessionDate(String expirationTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd'T'hh:mm:ssZ");
        Date parsedDate = null;
        try {
            parsedDate = formatter.parse(expirationTime);
            SimpleDateFormat time24_sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time24_sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = time24_sdf.parse(time24_sdf.format(parsedDate));
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Loads assets with the current session key. On failure nothing is stored and the next run is
     * still scheduled, so the refresh cycle continues.
     */
    public void getAssets(){
        // The request runs on an io thread and the result is handled on the Android main thread.
        // The subscription joins the shared CompositeDisposable.
        mCompositeDisposable.add(mInteractor.getAsset(mSessionManager.getSessionKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(assetResponse -> {

                    mConfigAssetData.setAssetResponse(assetResponse);
                    // Marks this task cancelled; scheduleNextRun builds a new instance for the
                    // next cycle.
                    cancel();
                    //Interceptor call
                    mApiIntractor.setInterceptor(false);
                    scheduleNextRun();
                }, throwable -> {
                    Log.d("AssetError::", String.valueOf(throwable.getMessage()));
                    cancel();
                    scheduleNextRun();
                }));
    }

    private void scheduleNextRun() {
        // Read from the shared config, which run updates before loading assets, so a changed
        // refresh time applies from the next cycle. For example, 5 minutes gives 5 * 60 * 1000 =
        // 300000 ms.
        int tempRefreshTimer = mConfigResponse.getConfigAppSettings().getAutoRefreshTime();
        Timer timer = new Timer();
        // A TimerTask can be scheduled only once, so each cycle gets a new task carrying the same
        // collaborators.
        ConfigServiceTask login = new ConfigServiceTask(mSessionManager, mConfigResponse, mCompositeDisposable, mConfigAssetData, mInteractor, mAppUtil, mApiIntractor);
        timer.schedule(login, tempRefreshTimer * 60 * 1000);
    }
    @Override
    public void run() {
        // A session counts as expired once the current time passes the stored expiration.
        long currentTime = getCurrentDate().getTime();
        // Both dates are compared as whole-second epoch milliseconds, and an equal time counts as
        // not expired.
        if (currentTime > getSessionDate(mSessionManager.getExpirationTime()).getTime()) {
            mCompositeDisposable.add(mInteractor.getSession(mAppUtil.generateUUID(mSessionManager))
                    .subscribeOn(Schedulers.io())
                    .flatMap(response -> {
                        // The key and expiration are saved inside flatMap, before the config
                        // request, so the config call and later runs use the new values.
                        mSessionManager.saveSessionKey(response.getSessionKey());
                        mSessionManager.saveExpirationTime(response.getExpiration());
                        return mInteractor.getConfig(response.getSessionKey());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {

                        //ConfigResponse Assets
                        mConfigResponse.setConfigNav(response.getConfigNav());
                        // Sections are copied into the existing object rather than replacing it,
                        // because successor tasks hold this same instance.
                        mConfigResponse.setConfigBands(response.getConfigBands());
                        mConfigResponse.setAssetBandDetails(response.getAssetBandDetails());
                        mConfigResponse.setConfigAppSettings(response.getConfigAppSettings());
                        mConfigResponse.setConfigPages(response.getConfigPages());
                        mConfigResponse.setSony(response.getSony());

                        // The next cycle is scheduled only after the asset request finishes, from
                        // either of its callbacks.
                        getAssets();
                    }, throwable -> {
                        // On failure this run logs, and the next run is still scheduled.
                        Log.d("SessionError::", String.valueOf(throwable.getMessage()));
                        Log.d("SessionError::", String.valueOf(throwable.getLocalizedMessage()));
                        Log.d("SessionError::", throwable.getStackTrace().toString());
                        scheduleNextRun();
                    }));

        } else {
            // The session is still valid, so config is loaded with the stored key and no session
            // request is made.
            mCompositeDisposable.add(mInteractor.getConfig(mSessionManager.getSessionKey())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                //ConfigResponse Assets
                                mConfigResponse.setConfigNav(response.getConfigNav());
                                mConfigResponse.setConfigBands(response.getConfigBands());
                                mConfigResponse.setAssetBandDetails(response.getAssetBandDetails());
                                mConfigResponse.setConfigAppSettings(response.getConfigAppSettings());
                                mConfigResponse.setConfigPages(response.getConfigPages());
                                mConfigResponse.setSony(response.getSony());

                                getAssets();
                            },
                            throwable -> {
                                Timer timer = new Timer();
                                // When config fails, a fixed expiration string is stored in place
                                // of the server value. Once the current time passes it, the retry
                                // takes the session-renewal branch.
                                mSessionManager.saveExpirationTime("20180809T" + 16 + ":" + 30 + ":50+0000");
                                ConfigServiceTask login = new ConfigServiceTask(mSessionManager, mConfigResponse, mCompositeDisposable, mConfigAssetData, mInteractor, mAppUtil, mApiIntractor);
                                // A delay of 0 starts the retry at once on a new Timer, instead of
                                // after the refresh interval.
                                timer.schedule(login, 0);
                            }));

        }
    }
}
