package com.dalnotec.parking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalnotec.parking.app.App;
import com.dalnotec.parking.model.DataManager;
import com.dalnotec.parking.model.bean.UserInfoBean;
import com.dalnotec.parking.util.PreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds: requests run on Rx's io threads and answer on
 * the main looper.
 */
public final class TestSupport {
    private static BackendServer backend;

    private TestSupport() {
    }

    /** The backend stand-in on 127.0.0.1, started once; the app is pointed at it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("strategy.host", backend.url());
        }
        return backend;
    }

    public static void waitFor(BooleanSupplier condition) {
        // There is a ten-second limit, and the main looper is idled before each check so posted
        // results are seen.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                // The short sleep gives io threads time to answer before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts an activity and lets it load. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity that this one started last, and lets it load. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // The class must match exactly; a missing or different next activity fails and reports
        // what was started.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return start(expected, intent);
    }

    /** Runs the main looper a while so that requests and timers can answer. */
    public static void settle() {
        // About 300 ms: 20 idle turns 15 ms apart, then a final idle for whatever the last sleep
        // let arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view; the main looper then runs what the tap posted (ButterKnife re-enables clicks that way). */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the permission request an activity made last (RxPermissions asks through a headless fragment). */
    public static void answerPermissions(android.support.v4.app.FragmentActivity activity, boolean granted) {
        // Only the last request is answered, and all its permissions get the same result.
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, granted ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (granted) {
            // The grant is also made in the shadow application, so later permission checks see it.
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if ("RxPermissions".equals(fragment.getTag())) {
                fragment.onRequestPermissionsResult(0, permissions, results);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a refresh layout down (dy > 0, pull to refresh) or up (dy < 0, load more). */
    public static void drag(android.view.View view, int dy) {
        long now = android.os.SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        // The drag starts 10 px inside the edge it pulls from: dy = 300 gives y values 10, 160 and
        // 310.
        int y = dy > 0 ? 10 : view.getHeight() - 10;
        // Down, two moves and up, 50 ms apart, so the layout sees a drag rather than a tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 150, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under root whose text is this. */
    public static android.view.View withText(android.view.View root, String text) {
        // The search is depth-first, the first shown match wins, and it returns null when nothing
        // matches.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps keys of the plate keyboard, one character each. */
    public static void typeKeys(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // Each character must be a key label; a missing key gives null here and the click
            // throws.
            click(withText(keyboard(activity), String.valueOf(key)));
        }
    }

    /** The plate keyboard's key panel shown in this activity. */
    public static android.view.View keyboard(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        // Only direct children of android.R.id.content are searched.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof com.parkingwang.keyboard.view.KeyboardView) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("the plate keyboard is not shown");
    }

    /** Waits for a shown dialog (AlertDialog, RuleDialog) whose content is this text. */
    public static android.app.Dialog dialogWithText(String content) {
        // An array holds the result because the lambda can only write into an effectively final
        // local.
        android.app.Dialog[] found = new android.app.Dialog[1];
        waitFor(() -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                // Only showing dialogs that have tvContent match, and their whole text is
                // compared.
                if (dialog.isShowing() && dialog.findViewById(com.dalnotec.parking.R.id.tvContent) != null
                        && content.equals(text(dialog, com.dalnotec.parking.R.id.tvContent))) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static String toast() {
        // This returns only the most recent toast.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of a view found in an activity, a dialog or a view. */
    public static String text(Object root, int id) {
        // The found view must be a TextView, or the cast throws.
        android.view.View view = root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof android.app.Dialog ? ((android.app.Dialog) root).findViewById(id)
                : ((android.view.View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Binds a plate through the app's DataManager, keeping the default plate as AddCarNoPresenter does. */
    public static void addPlate(String uid, String plate, boolean isDefault) {
        Map<String, Object> params = new HashMap<>();
        params.put("carNo", plate);
        // isDefault is sent as 1 or 0, and errcode 0 means the plate was bound.
        params.put("isDefault", isDefault ? 1 : 0);
        params.put("userID", uid);
        if (App.getAppComponent().getDataManager().createCarNo(params).blockingFirst().getErrcodeType() != 0) {
            throw new AssertionError("plate not bound: " + plate);
        }
        if (isDefault) {
            // The default plate is cached in file_user_info, which doLogOut clears.
            PreferenceUtils.put("file_user_info", "user_info_car_no", plate);
        }
    }

    /**
     * The first phone is 13900000001, so it cannot equal StartApp's 13900000000.
     */
    private static final java.util.concurrent.atomic.AtomicInteger phones = new java.util.concurrent.atomic.AtomicInteger();

    /** Signs a new user in, with a phone of its own. */
    public static String signInNewUser() {
        // The phone is 139 plus the counter padded to 8 digits, which makes 11 digits starting
        // with 1.
        return signIn(String.format("139%08d", phones.incrementAndGet()));
    }

    /** Signs a phone in through the app's DataManager with the code the backend made, as LoginPresenter does. */
    public static String signIn(String phone) {
        backend();
        DataManager dataManager = App.getAppComponent().getDataManager();
        // This blocks the test thread. The code must be sent before the backend has one to read.
        dataManager.sendSmsCode(phone).blockingFirst();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("mobileKey", backend().smsCode(phone));
        UserInfoBean user = dataManager.appLogin(params).blockingFirst().getData();
        // The user is stored as a real login stores it, so the app's screens see this user.
        dataManager.setUserInfo(user);
        return user.getList().getUid();
    }
}
