package com.tv.sonyliv;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command's driver (README): starts the API server and the app from its launcher, then
 * takes remote keys (up, down, left, right, enter, back, type:TEXT) from -Dkeys=k1,k2,... and after
 * each prints the foreground activity, the focused view and the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {

    @Test
    public void run() {
        AppHost.server();
        AppHost host = new AppHost().launch();
        host.await(() -> !host.top().getClass().getSimpleName().startsWith("Splash"));
        print(host, "start");
        for (String key : System.getProperty("keys", "").split(",")) {
            press(host, key.trim());
        }
    }

    private static void press(AppHost host, String key) {
        if (key.isEmpty() || host.top() == null) {
            return;
        }
        if (key.startsWith("type:")) {
            KeyEvent[] events = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getEvents(key.substring(5).toCharArray());
            for (KeyEvent e : events) {
                host.key(e);
            }
        } else {
            host.key(code(key));
        }
        // replies from the server arrive on other threads: give them a moment
        host.await(() -> false, 1500);
        print(host, key);
    }

    private static int code(String key) {
        switch (key) {
            case "up": return KeyEvent.KEYCODE_DPAD_UP;
            case "down": return KeyEvent.KEYCODE_DPAD_DOWN;
            case "left": return KeyEvent.KEYCODE_DPAD_LEFT;
            case "right": return KeyEvent.KEYCODE_DPAD_RIGHT;
            case "enter": return KeyEvent.KEYCODE_DPAD_CENTER;
            case "back": return KeyEvent.KEYCODE_BACK;
            default: throw new IllegalArgumentException("unknown key " + key + " (up, down, left, right, enter, back, type:TEXT)");
        }
    }

    private static void print(AppHost host, String key) {
        System.out.println("== after " + key);
        if (host.top() == null) {
            System.out.println("activity: none (the app has closed)");
            return;
        }
        System.out.println("activity: " + host.top().getClass().getSimpleName());
        View focus = host.top().getWindow().getDecorView().findFocus();
        System.out.println("focused: " + (focus == null ? "none" : describe(focus)));
        System.out.println("screen: " + host.texts());
    }

    private static String describe(View v) {
        String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        List<String> texts = new ArrayList<>();
        AppHost.collect(v, texts);
        Class<?> type = v.getClass().isAnonymousClass() ? v.getClass().getSuperclass() : v.getClass();
        return type.getSimpleName() + id + (texts.isEmpty() ? "" : " " + texts);
    }
}
