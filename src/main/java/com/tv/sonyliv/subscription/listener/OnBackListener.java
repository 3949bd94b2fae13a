/*
 * Callback with a single method that a listener implements to react to a back click.
 */
package com.tv.sonyliv.subscription.listener;

public interface OnBackListener {
    void onBackClick();
}
