/*
 * View callbacks for the account details screen: a logout succeeded, user details loaded, or an
 * error occurred.
 */
package com.tv.sonyliv.account.ui.view;

import com.tv.sonyliv.account.model.GetUserDetails;
import com.tv.sonyliv.base.view.BaseView;

public interface AccountDetailsView extends BaseView {

    void onLogoutSuccess();

    void onDetailsSuccess(GetUserDetails user);

    void onError(Throwable e);

}
