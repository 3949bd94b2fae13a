/*
 * Declares the splash presenter's steps: session and config, assets, DMA details, asset details,
 * and an app-launch event.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.base.presenter.MVPPresenter;
import com.tv.sonyliv.splash.view.SplashView;

public interface SplashPresenter<V extends SplashView> extends MVPPresenter<V> {

    void getSessionConfigData();

    void getAssets();

    void getDMADetails();

    void getAssetDetails();

    void appLaunch(String appLaunch);
}
