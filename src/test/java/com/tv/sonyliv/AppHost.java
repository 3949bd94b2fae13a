package com.tv.sonyliv;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.Window;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.segment.analytics.SegmentProcess;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidhost.UrlConnections;
import apiserver.ApiServer;

/**
 * Plays the host's part under Robolectric, as Android would: starts the launcher activity of the
 * manifest, starts each activity the app asks for, hands results back and resumes the one below
 * when the top one finishes, and delivers remote keys to the foreground activity (or to the popup it shows).
 * An intent for another app is noted in {@link #otherApps}; one that asks for a result gets the answer that
 * {@link #answers} holds for its action, as that app would give it.
 */
public final class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The result an activity had when it called finish() (Android takes it then; later setResult calls are lost). */
    private final Map<Activity, Object[]> results = new HashMap<>();
    /** The intents the app started for other apps (no component of this app), in order. */
    public final List<Intent> otherApps = new ArrayList<>();
    /** Intent action -> the result data another app answers a request for a result with. */
    public final Map<String, Intent> answers = new HashMap<>();

    /**
     * Grants the permissions the manifest requests (Android does so at install time); the application is created after.
     * Creates the content providers the manifest declares, as Android does when the process starts, and gives URL
     * connections Android's handling of bodiless requests (androidhost.UrlConnections).
     */
    public AppHost() {
        // each start is a new process: the image loader and analytics singletons of an earlier start are gone
        SegmentProcess.reset();
        Glide.tearDown();
        shadowOf(new ContextWrapper(((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext())).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        try {
            UrlConnections.install();
            PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("host start-up", e);
        }
    }

    public static ApiServer server() {
        try {
            return ApiServer.start();
        } catch (Exception e) {
            throw new IllegalStateException("API server did not start", e);
        }
    }

    /** Installs a speech recogniser, another app (the caller plays its part), so that the app's mic is enabled. */
    public static void installSpeechRecogniser() {
        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new ActivityInfo();
        recogniser.activityInfo.packageName = "com.example.speech";
        recogniser.activityInfo.name = "com.example.speech.Recogniser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);
    }

    /** Starts the activity that the manifest names for the TV launcher. */
    public AppHost launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and follows the activities started or finished, until none changes. */
    public void idle() {
        for (boolean changed = true; changed; ) {
            runMainLooper();
            changed = false;
            Activity top = top();
            if (top == null) {
                return;
            }
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) {
                otherApps.add(next);
                if (forResult != null && answers.containsKey(next.getAction())) {
                    shadowOf(top).receiveResult(next, Activity.RESULT_OK, answers.get(next.getAction()));
                }
                changed = true;
            } else if (next != null) {
                stack.get(stack.size() - 1).pause().stop();
                start(next, forResult != null ? top : null);
                changed = true;
            } else if (top.isFinishing()) {
                finishTop();
                changed = true;
            }
        }
    }

    /** Idles until the condition holds (network replies arrive on other threads), for at most 45 s. */
    public boolean await(BooleanSupplier condition) {
        return await(condition, 45000);
    }

    public boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // time passes for the app as it does for the waiting test
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** A configuration change: the system recreates the top activity, restoring its saved state and fragments. */
    public void recreate() {
        stack.get(stack.size() - 1).recreate();
        idle();
    }

    /** Lets the time pass for the app. */
    public void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** A remote key, down and up, through the foreground window's input stages (focus moves as on a device). */
    public void key(int keyCode) {
        key(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        key(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public void key(KeyEvent event) {
        View decor = window().getDecorView();
        ViewRootImpl root = decor.getViewRootImpl();
        if (!decor.hasWindowFocus()) {
            root.windowFocusChanged(true);
        }
        // Activity.getCurrentFocus() answers the window's focused view, as on a device
        shadowOf(top()).setCurrentFocus(top().getWindow().getDecorView().findFocus());
        root.dispatchInputEvent(event);
        idle();
    }

    /** The popup that the foreground activity shows, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return dialog != null && dialog.isShowing() && owner == top() ? dialog : null;
    }

    /** The window that takes the keys: the popup's when one shows, else the foreground activity's. */
    public Window window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow() : top().getWindow();
    }

    public <T extends Fragment> T fragment(int id) {
        @SuppressWarnings("unchecked")
        T f = (T) top().getFragmentManager().findFragmentById(id);
        return f;
    }

    /** The texts that show on the screen, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), out);
        }
        return out;
    }

    static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Runs the tasks that are due one by one, noting the result of an activity at the moment it finishes. */
    private void runMainLooper() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!looper.isIdle()) {
            looper.runOneTask();
            Activity top = top();
            if (top != null && top.isFinishing() && !results.containsKey(top)) {
                results.put(top, new Object[]{shadowOf(top).getResultCode(), shadowOf(top).getResultIntent()});
            }
        }
    }

    private void start(Intent intent) {
        start(intent, null);
    }

    private void start(Intent intent, Activity caller) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (caller != null) {
                shadowOf(controller.get()).setCallingActivity(caller.getComponentName());
            }
            stack.add(controller.setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }

    private void finishTop() {
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        ShadowActivity finished = shadowOf(done.get());
        Object[] result = results.remove(done.get());
        done.pause().stop().destroy();
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            try {
                shadowOf(below.get()).receiveResult(done.getIntent(), result != null ? (int) result[0] : finished.getResultCode(),
                        result != null ? (Intent) result[1] : finished.getResultIntent());
            } catch (RuntimeException notStartedForResult) {
                // started without a request code: there is no result to hand back
            }
            below.restart().start().resume();
        }
    }
}
