/*
 * run prepares everything before the first key: the API server, the host, the speech recogniser
 * entry, then the launcher. It then waits until the top activity's class name no longer starts
 * with Splash. Keys from the keys property are handled strictly in order by press, which acts on
 * one key, waits about 1.5 s of both clocks and calls print. print and the toasts counter together
 * report each toast once and clear host.otherApps, so every intent to another app is printed after
 * exactly one step.
 */
package com.tv.sonyliv;

import android.app.Dialog;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tv.sonyliv.account.FacebookSignInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.AccountRoutes;

/**
 * The start command's driver (README): starts the API server and the app from its launcher, then
 * takes remote keys (up, down, left, right, enter, back, del, type:TEXT, next: the on-screen keyboard's action key)
 * from -Dkeys=k1,k2,... and after each prints the foreground activity, the focused view, the texts on the screen, a
 * popup's texts, a new toast and what opens in another app. The user's other things are keys too:
 * otp:NUMBER types the code that the phone got by SMS, facebook:LOGIN:PASSWORD approves the shown code on another
 * device, say:WORDS is what the speech recogniser (another app, registered here) hears.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {

    @Test
    public void run() throws Exception {
        // Started first so the app's first requests have a server; the returned server is not
        // needed here.
        AppHost.server();
        AppHost host = new AppHost();
        AppHost.installSpeechRecogniser();
        host.launch();
        // The wait's result is not checked: after 45 s the keys run even if a splash activity is
        // still on top.
        host.await(() -> !host.top().getClass().getSimpleName().startsWith("Splash"));
        print(host, "start");
        // An absent property gives one empty key, which press skips. Keys are trimmed, and since
        // the list is split on commas, typed text cannot contain one.
        for (String key : System.getProperty("keys", "").split(",")) {
            press(host, key.trim());
        }
    }

    /**
     * The toast count already reported; a step that shows two toasts prints only the latest.
     */
    private static int toasts;

    private static void press(AppHost host, String key) throws Exception {
        // Once the app has closed, the remaining keys do nothing, not even print.
        if (key.isEmpty() || host.top() == null) {
            return;
        }
        if (key.startsWith("type:") || key.startsWith("otp:")) {
            // Example: type:abc types abc, and otp:12345 types whatever AccountRoutes.sentOtp
            // returns for 12345.
            String text = key.startsWith("otp:") ? AccountRoutes.sentOtp(key.substring(4)) : key.substring(5);
            // The virtual keyboard map turns the text into the down and up events a keyboard would
            // send; each is dispatched and idled like a remote key.
            KeyEvent[] events = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD)
                    .getEvents(String.valueOf(text).toCharArray());
            for (KeyEvent e : events) {
                host.key(e);
            }
        } else if (key.equals("next")) {
            // Runs the focused field's editor action with the action bits of its imeOptions. When
            // no EditText has focus nothing happens, but the step still waits and prints.
            View focus = host.window().getDecorView().findFocus();
            if (focus instanceof EditText) {
                ((EditText) focus).onEditorAction(((EditText) focus).getImeOptions() & EditorInfo.IME_MASK_ACTION);
            }
        } else if (key.startsWith("facebook:")) {
            // The limit of 3 keeps colons in the password: facebook:me:a:b gives login me and
            // password a:b.
            String[] login = key.split(":", 3);
            String code = FacebookSignInTest.shownCode();
            System.out.println("other device: code " + code + " answered " + FacebookSignInTest.approve(code, login[1], login[2]));
        } else if (key.startsWith("say:")) {
            // Only stores the answer, as one entry of the results list; it reaches the app when
            // the app next asks another app for a result with this action.
            host.answers.put(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, new Intent().putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(key.substring(4)))));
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
            // enter is the centre button of the remote's pad.
            case "enter": return KeyEvent.KEYCODE_DPAD_CENTER;
            case "back": return KeyEvent.KEYCODE_BACK;
            case "del": return KeyEvent.KEYCODE_DEL;
            default: throw new IllegalArgumentException("unknown key " + key + " (up, down, left, right, enter, back, del, next,"
                    + " type:TEXT, otp:NUMBER, facebook:LOGIN:PASSWORD, say:WORDS)");
        }
    }

    private static void print(AppHost host, String key) {
        System.out.println("== after " + key);
        if (host.top() == null) {
            System.out.println("activity: none (the app has closed)");
            return;
        }
        System.out.println("activity: " + host.top().getClass().getSimpleName());
        View focus = host.window().getDecorView().findFocus();
        System.out.println("focused: " + (focus == null ? "none" : describe(focus)));
        System.out.println("screen: " + host.texts());
        Dialog dialog = host.dialog();
        if (dialog != null) {
            List<String> popup = new ArrayList<>();
            AppHost.collect(dialog.getWindow().getDecorView(), popup);
            System.out.println("popup: " + popup);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Intent other : host.otherApps) {
            System.out.println("opens in another app: " + other.getAction() + " " + other.getData());
        }
        // Cleared once printed, so each intent is reported after only one step.
        host.otherApps.clear();
    }

    private static String describe(View v) {
        // The resource entry name of the id, or nothing when the view has none.
        String id = v.getId() == View.NO_ID ? "" : "#" + v.getResources().getResourceEntryName(v.getId());
        List<String> texts = new ArrayList<>();
        AppHost.collect(v, texts);
        // An anonymous class has an empty simple name, so its superclass names it instead.
        Class<?> type = v.getClass().isAnonymousClass() ? v.getClass().getSuperclass() : v.getClass();
        return type.getSimpleName() + id + (texts.isEmpty() ? "" : " " + texts);
    }
}
