/*
 * Builds MainActivity after registering the sounds and checks each menu button through the intent
 * it starts. It also checks the exit flow, where the dialog waits for the interstitial and
 * reappears on back.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity menu;
    private ShadowActivity shadow;

    @Before
    public void openMenu() {
        AndroidHost.installSounds();
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(menu);
    }

    /**
     * Clicks the view and takes the next started intent off the queue, so each call sees only the
     * intent from its own click.
     */
    private Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void eachMenuButtonStartsItsIntent() {
        String store = "details?id=" + menu.getPackageName();
        assertEquals(StoryLIstingActivity.class.getName(), click(R.id.start_reading).getComponent().getClassName());
        // The transition ids are read right after the click, so they belong to the start of the
        // story list.
        assertEquals(R.anim.right_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.left_out, shadow.getPendingTransitionExitAnimationResourceId());
        assertTrue(click(R.id.more_apps).getDataString().startsWith("market://dev?id="));
        assertEquals("market://" + store, click(R.id.rate_us).getDataString());

        // Share starts a chooser whose EXTRA_INTENT wraps the SEND intent carrying the app's store
        // link.
        Intent chooser = click(R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        Intent privacy = click(R.id.privacy_id);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/policy", privacy.getDataString());
    }

    @Test
    public void exitAndBackShowTheExitDialog() {
        menu.findViewById(R.id.exit_app).performClick();
        // Right after the click no ExitDialog is showing; the dialog opens only after the ad has
        // run on the main looper.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // The interstitial loads, is shown and closes; then the dialog shows.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());

        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // Back reopens the dialog instead of finishing the menu.
        menu.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }
}
