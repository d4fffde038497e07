/*
 * Test-side helpers that prepare Robolectric's device and start activities as the system would.
 * installSounds must run before building any screen that plays the raw sounds. installOnlyABrowser
 * changes how later starts resolve. launch, startNext and start all build their target through the
 * full setup lifecycle from an explicit intent.
 */
package com.example.ahsan.kidsstories;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's and Android's part in running the app under Robolectric: the device can play the
 * app's raw sounds, and Android starts the launcher activity and each activity that another asks
 * for.
 */
final class AndroidHost {
    private AndroidHost() {
    }

    /** Robolectric's MediaPlayer plays only media it has been told about. */
    static void installSounds() {
        Context context = RuntimeEnvironment.getApplication();
        for (int sound : new int[] {R.raw.splash_kids_stories, R.raw.button_tick}) {
            // Each sound is keyed by its android.resource URI of package and resource id, and
            // given a 900 ms length with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound),
                    new ShadowMediaPlayer.MediaInfo(900, 0));
        }
    }

    /** A device with a web browser but no store app: links that no app takes are refused. */
    static void installOnlyABrowser() {
        // With checking on, starting an activity that nothing resolves throws
        // ActivityNotFoundException. That exception is what sends market: links to their fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit starts add the default category when resolving, so the filter needs it in order
        // to match.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
    }

    /** Starts the activity that the manifest names as the launcher. */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the given one asked for last. */
    static Activity startNext(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call moves on to the next
        // recorded start.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
