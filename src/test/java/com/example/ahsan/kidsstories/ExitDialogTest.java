/*
 * Drives ExitDialog over a MainActivity built after the sounds are registered. The banner appears
 * only once queued main-thread work runs, and another app's icon opens a store link. Rate prefers
 * the store app and falls back to the web page. No only closes the dialog, and yes finishes the
 * activity before ending the process.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    private Activity activity;
    private ExitDialog dialog;

    @Before
    public void showDialog() {
        AndroidHost.installSounds();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = new ExitDialog(activity);
        dialog.show();
    }

    @Test
    public void bannerShowsOnceLoadedAndTheLinksOpen() {
        View banner = dialog.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getVisibility());
        // Running the queued main-thread work lets the banner load, after which it turns visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        dialog.findViewById(R.id.bmi_icon_id).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().contains("id=com.example.bmi.calculator"));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        String page = "store/apps/details?id=" + activity.getPackageName();
        dialog.rateButton.performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // From here on market: links throw, so the same click must take the fallback to the web
        // page.
        AndroidHost.installOnlyABrowser();
        dialog.rateButton.performClick();
        assertEquals("http://play.google.com/" + page, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void yesFinishesAndEndsTheProcessAndNoOnlyCloses() {
        dialog.noButton.performClick();
        assertTrue(!dialog.isShowing() && !activity.isFinishing());

        dialog.show();
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, so System.exit(0) surfaces as a SecurityException instead of stopping
        // the test JVM. checkPermission is emptied so that every other check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class, dialog.yesButton::performClick);
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Restored in finally so later tests run without the throwing manager, even when the
            // assertion fails.
            System.setSecurityManager(previous);
        }
        // The exit throws out of the click, so the activity can be finishing only if finish ran
        // before the exit.
        assertTrue(activity.isFinishing());
    }
}
