/*
 * Lets one screen part hand a key code and its event to another.
 */
package com.tv.sonyliv.setting.listener;

import android.view.KeyEvent;

public interface OnSubKeyEventListener {
    boolean onKeySybEvent(int keyCode, KeyEvent event);
}
