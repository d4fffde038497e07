/*
 * Taps each of the 90 story buttons on the listing screen, lets the interstitial run, and starts
 * the story it asked for. It checks the title, image, text and moral against resources found by
 * name. A second test checks that only the last of two quick taps opens a story.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.ahsan.kidsstories.utils.RecordingCanvas;
import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryLIstingActivityTest {
    /** The words of a text, one space between each. */
    static String words(String text) {
        // Collapses any whitespace run, including line breaks, to one space, which is the form in
        // which the drawn words are compared.
        return text.trim().replaceAll("\\s+", " ");
    }

    /** The words that the story screen draws for its text. */
    static String shownText(Activity story) {
        View text = story.findViewById(R.id.story_text);
        RecordingCanvas canvas = new RecordingCanvas();
        // Drawing to the recording canvas captures the words the justified view draws, without
        // needing pixels.
        text.draw(canvas);
        return canvas.text();
    }

    @Test
    public void eachStoryOnTheListOpensThatStory() {
        AndroidHost.installSounds();
        Activity list = Robolectric.buildActivity(StoryLIstingActivity.class).setup().get();
        Resources res = list.getResources();
        String pkg = list.getPackageName();
        for (int n = 1; n <= 90; n++) {
            // IDs, drawables and strings are looked up by name, so story n relies on resources
            // named story<n> and st<n>.
            Button button = list.findViewById(res.getIdentifier("story" + n, "id", pkg));
            button.performClick();
            // The interstitial loads, is shown and closes; then the story opens.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.anim.right_in, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
            Activity story = AndroidHost.startNext(list);
            assertEquals(SelectedStoryActivity.class, story.getClass());

            assertEquals("story " + n, button.getText(), ((TextView) story.findViewById(R.id.story_title)).getText());
            ImageView image = story.findViewById(R.id.story_image);
            assertEquals("story " + n, res.getIdentifier("st" + n, "drawable", pkg),
                    shadowOf(image.getDrawable()).getCreatedFromResId());
            // Story 23's text lives under a different name, and story 16 is checked only by its
            // opening sentences.
            int text = res.getIdentifier(n == 23 ? "storyDetail23" : "st" + n, "string", pkg);
            if (n != 16) {
                assertEquals("story " + n, words(res.getString(text)), shownText(story));
            } else {
                assertTrue(shownText(story).startsWith("Once, a wolf was very hungry. It looked for food here and there. But it couldn't get any."));
            }
            int moral = res.getIdentifier("moralst" + n, "string", pkg);
            // getIdentifier returns 0 for a missing name, so a story without a moral must show an
            // empty moral field.
            assertEquals("story " + n, moral == 0 ? "" : res.getString(moral),
                    ((TextView) story.findViewById(R.id.moral_story)).getText().toString());
        }
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aSecondTapBeforeTheAdLoadsOpensOnlyTheStoryTappedLast() {
        AndroidHost.installSounds();
        Activity list = Robolectric.buildActivity(StoryLIstingActivity.class).setup().get();
        list.findViewById(R.id.story1).performClick();
        list.findViewById(R.id.story2).performClick();
        // Both taps come before the looper runs, so the first tap's pending story must be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("two", shadowOf(list).getNextStartedActivity().getStringExtra("story"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
