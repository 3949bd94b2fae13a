/*
 * Callbacks a screen gives its presenter: show and hide a progress indicator, and show a text
 * alert.
 */
package com.tv.sonyliv.base.view;

public interface BaseView {

    void onShowProgress();

    void onHideProgress();

    void showAlert(String msg);
}
