/*
 * Every click reads the version block from the injected config, so both buttons act on the
 * ConfigResponse instance this activity was given.
 */
package com.tv.sonyliv.appupgrade;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.splash.model.CfgAppVersion;
import com.tv.sonyliv.splash.model.ConfigResponse;

import javax.inject.Inject;

/**
 * Tells that a newer version of the app is out: update opens the store link of the config's app
 * version; cancel goes on to Home, or closes the app when the config enforces the upgrade.
 */
public class AppUpgradeActivity extends AppBaseActivity {

    @Inject
    Navigator mNavigator;

    @Inject
    ConfigResponse mConfigResponse;

    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @Override
    protected int getContentView() {
        return R.layout.activity_app_upgrade;
    }

    private CfgAppVersion getAppVersion() {
        return mConfigResponse.getConfigAppSettings().getCfgAppVersion();
    }

    @OnClick(R.id.btn_update)
    void onClickUpdate() {
        // ACTION_VIEW lets the system pick whichever app handles the store link's URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getAppVersion().getStoreLink())));
    }

    @OnClick(R.id.btn_cancel)
    void onClickCancel() {
        // finish runs in both cases. For example, with enforce false, Home starts with null extras
        // and then this screen finishes; with enforce true, only finish runs.
        if (!getAppVersion().isEnforce()) {
            mNavigator.showHomeActivity(this, null);
        }
        finish();
    }
}
