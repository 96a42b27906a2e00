package com.dalnotec.parking.ui.home;

import static com.dalnotec.parking.TestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dalnotec.parking.R;
import com.dalnotec.parking.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsThePrivacyDialogOnFirstLaunch() throws Exception {
        TestSupport.backend();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dalnotec.parking");
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog") != null);
        TextView text = activity.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog").getView().findViewById(R.id.tvService);
        assertNotNull(text.getText());
    }
}
