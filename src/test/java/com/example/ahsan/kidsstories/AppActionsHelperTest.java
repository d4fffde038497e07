/*
 * Checks that with only a browser installed, both store actions land on https web pages.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.ahsan.kidsstories.utils.AppActionsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActionsHelperTest {
    @Test
    public void storeLinksFallBackToTheWebPageWhenNoStoreAppTakesThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppActionsHelper helper = new AppActionsHelper(activity);
        // init rebinds the helper to the same activity, so every start is recorded on that
        // activity's shadow.
        helper.init(activity);
        // Installed before the actions so that the market: links find no app, throw, and take the
        // fallback.
        AndroidHost.installOnlyABrowser();

        helper.rateApp();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        helper.openMoreApps();
        assertEquals("https://play.google.com/store/apps/dev?id=example.developer",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
