/*
 * Presenter contract for the account screen: log out, load the user's details, and save a playback
 * position for a content item.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.ui.view.AccountDetailsView;
import com.tv.sonyliv.base.presenter.MVPPresenter;

public interface AccountDetailsPresenter<V extends AccountDetailsView> extends MVPPresenter<V> {
    void doLogout();

    void getUserDetails();

    void saveDuration(int position, int totalDuration, String contentId, String title);
}
