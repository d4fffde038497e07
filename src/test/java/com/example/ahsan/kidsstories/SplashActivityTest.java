/*
 * Checks the splash timing and its ad path. Launched from the manifest, the splash ignores back
 * and opens the main menu between six and eight seconds. If the ad fails, it opens the menu at
 * once and never a second time.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherShowsTheSplashThenTheMainMenu() {
        AndroidHost.installSounds();
        Activity splash = AndroidHost.launch();
        assertTrue(splash instanceof SplashActivity);

        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(splash.isFinishing());
        // peek leaves the queue untouched; nothing may have started six seconds in.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anAdThatFailsToLoadOpensTheMainMenuOnce() {
        AndroidHost.installSounds();
        // The activity is only created, not resumed, so the ad request is still under way when the
        // unit id is changed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The ad's load is still on its way; a request that the ad service refuses fails.
        splash.interstitialAd.setAdUnitId("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Running past the splash time shows that the timed path does not start the menu again
        // after the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
