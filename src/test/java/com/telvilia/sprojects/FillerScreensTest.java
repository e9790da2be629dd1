package com.telvilia.sprojects;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Each filler screen declared in the manifest starts and shows its own layout.
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenShowsItsLayout() throws Exception {
        ActivityInfo[] declared = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.telvilia.sprojects", PackageManager.GET_ACTIVITIES).activities;
        int shown = 0;
        for (ActivityInfo info : declared) {
            if (!info.name.matches("com\\.telvilia\\.sprojects\\.[a-zA-Z0-9]+\\.[A-Za-z0-9]+Activity")
                    || info.name.contains(".wxapi.")) {
                continue;
            }
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            shown++;
        }
        assertEquals(28, shown);
    }
}
