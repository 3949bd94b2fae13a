/*
 * Stateless helper whose one method builds and shows a modal dialog over the given activity.
 */
package com.tv.sonyliv.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows error messages to the user.
 */
public class AlertMessageUtil {

    public AlertMessageUtil() {
    }

    /**
     * A dialog with the message and an OK button that closes it; nothing shows once the activity
     * is finishing.
     */
    public void showErrorPopupWithOkButton(Activity activity, String message) {
        // Showing a dialog on a finishing activity's window fails with a BadTokenException, so the
        // method does nothing in that case or for a null activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
