/*
 * Callback interface with a single method that receives a boolean premium-update result.
 */
package com.tv.sonyliv.account.listener;

public interface OnPremiumUpdateListener {
    void onUpdatePremium(boolean isPremiumUpdated);
}
