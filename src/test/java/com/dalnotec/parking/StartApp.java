/*
 * Each show() call idles the main looper for a while, then saves a PNG of the given root view and
 * prints its visible texts, numbered in call order. Each activity a tap starts is taken from
 * Robolectric's started-activity queue by next(), so every step depends on the previous tap having
 * started that screen.
 */
package com.dalnotec.parking;

import static com.dalnotec.parking.TestSupport.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric and goes through the first screens as a person would, writing what
 * each screen shows (its texts, and a PNG) under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * This path is relative to the working directory the test runs in.
     */
    private final File out = new File("target/screens");
    /**
     * Counts show() calls; file names get it as a two-digit prefix, such as 01-splash and
     * 02-privacy-dialog.
     */
    private int count;

    private static void texts(View view, List<String> into) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so texts under a
        // hidden parent are not listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private void show(String name, View root) throws Exception {
        // Each round idles the main looper once and sleeps 50 ms, about 1.5 s in all, so replies
        // posted back from io threads can land before the capture.
        for (int i = 0; i < 30; i++) {
            waitFor(() -> true);
            Thread.sleep(50);
        }
        out.mkdirs();
        String file = String.format("%02d-%s", ++count, name);
        // A view not laid out yet has size 0, and createBitmap rejects a zero width or height, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, file + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        System.out.println("== " + name + " (" + out + "/" + file + ".png)");
        for (String text : shown) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    private static Activity next(Activity from) {
        // The tap must have started an activity: with none queued, the intent is null and classOf
        // fails.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The intent must be explicit, with a component set.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void run() throws Exception {
        System.out.println("backend stand-in at " + TestSupport.backend().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalnotec.parking");
        FragmentActivity splash = (FragmentActivity) Robolectric.buildActivity(classOf(launch), launch).setup().get();
        // The privacy dialog may not be added to the fragment manager right after setup, so the
        // test waits for its tag.
        waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog") != null);
        show("splash", splash.getWindow().getDecorView());
        Dialog privacy = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog")).getDialog();
        show("privacy-dialog", privacy.getWindow().getDecorView());
        // Accepting makes the splash start the guide, which next() picks up.
        privacy.findViewById(R.id.tv_sure).performClick();

        Activity guide = next(splash);
        show("guide", guide.getWindow().getDecorView());
        guide.findViewById(R.id.btnStart).performClick();

        Activity main = next(guide);
        show("main-home", main.getWindow().getDecorView());
        // Switching tabs stays within the main activity; only the mine tab, while signed out,
        // starts a new activity: the login.
        main.findViewById(R.id.r_btn_find_parking).performClick();
        show("main-find-parking", main.getWindow().getDecorView());
        main.findViewById(R.id.r_btn_mine).performClick();
        Activity login = next(main);
        show("login", login.getWindow().getDecorView());

        // Eleven digits starting with 1, so it passes CommonUtil.isCorrectPhone.
        String phone = "13900000000";
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.tvGetVCode).performClick();
        // The backend records the code it sent, and the test types that code back.
        waitFor(() -> TestSupport.backend().smsCode(phone) != null);
        ((TextView) login.findViewById(R.id.etMobileKey)).setText(TestSupport.backend().smsCode(phone));
        login.findViewById(R.id.cbxAgreement).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        // A successful sign-in finishes the login screen and returns to the same main activity.
        waitFor(login::isFinishing);
        show("main-signed-in", main.getWindow().getDecorView());
        main.findViewById(R.id.r_btn_mine).performClick();
        show("main-mine", main.getWindow().getDecorView());
        main.findViewById(R.id.tvCarManager).performClick();
        show("plates", next(main).getWindow().getDecorView());
    }
}
