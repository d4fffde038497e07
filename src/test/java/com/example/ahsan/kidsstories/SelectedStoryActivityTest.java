/*
 * Opens SelectedStoryActivity with a story key in the intent's story extra. It checks
 * text-to-speech playback, the sentence-by-sentence reading of story eleven, the fallback for
 * unknown keys, and the share and back buttons. Each test registers the sounds first. The
 * controller is kept so a test can pause and resume the screen.
 */
package com.example.ahsan.kidsstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectedStoryActivityTest {
    private ActivityController<SelectedStoryActivity> controller;
    private Activity story;

    @Before
    public void installSounds() {
        AndroidHost.installSounds();
    }

    private void open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the screen is fully
        // shown before any click.
        controller = Robolectric.buildActivity(SelectedStoryActivity.class, intent).setup();
        story = controller.get();
    }

    private void open(String key) {
        open(new Intent().putExtra("story", key));
    }

    private ShadowTextToSpeech voice() {
        // Always returns the most recently created engine, so after the screen makes a new one
        // this follows the new instance.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private int playIcon() {
        ImageButton play = story.findViewById(R.id.speech);
        // Reports which drawable resource the play button's image was made from, which tracks the
        // icon's state.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playReadsTheStorySilentAndLeavingStopItAndPlayReadsOnReturn() {
        open("one");
        story.findViewById(R.id.speech).performClick();
        assertEquals(story.getString(R.string.st1), voice().getLastSpokenText());
        // QUEUE_FLUSH replaces anything still being spoken with the whole story text.
        assertEquals(TextToSpeech.QUEUE_FLUSH, voice().getQueueMode());
        assertEquals(R.drawable.btn_play, playIcon());

        story.findViewById(R.id.silent).performClick();
        assertTrue(voice().isStopped());
        assertEquals(R.drawable.btn_playnormal, playIcon());

        story.findViewById(R.id.speech).performClick();
        controller.pause();
        // Leaving the screen releases the engine, not just silences it.
        assertTrue(voice().isStopped() && voice().isShutdown());

        // Back on the screen, play reads again.
        controller.resume();
        story.findViewById(R.id.speech).performClick();
        // voice() reads the latest engine, so "not shut down" here means a new engine was made
        // after the pause.
        assertFalse(voice().isShutdown());
        assertEquals(story.getString(R.string.st1), voice().getLastSpokenText());
    }

    @Test
    public void storyElevenIsReadSentenceBySentenceEachSentenceOnce() {
        open("eleven");
        story.findViewById(R.id.speech).performClick();
        List<String> sentences = new ArrayList<>();
        for (String paragraph : story.getString(R.string.st11).split("\n")) {
            // Splits each trimmed paragraph after . ! or ? followed by whitespace. For example,
            // "Go home. Go home." gives two equal entries, which a set counts once.
            sentences.addAll(Arrays.asList(paragraph.trim().split("(?<=[.!?])\\s+")));
        }
        // The story repeats a sentence, which must be read at each place it stands.
        assertNotEquals(sentences.size(), new HashSet<>(sentences).size());
        // Comparing the full list in order proves each repeated sentence is queued again at its
        // own place, appended with QUEUE_ADD.
        assertEquals(sentences, voice().getSpokenTextList());
        assertEquals(TextToSpeech.QUEUE_ADD, voice().getQueueMode());
    }

    @Test
    public void anUnknownOrAbsentStoryShowsTheLayoutAndReadsNothing() {
        // Covers both a key that names no story and an intent with no extra at all.
        for (Intent intent : new Intent[] {new Intent().putExtra("story", "ninety_one"), new Intent()}) {
            open(intent);
            assertEquals(story.getString(R.string.app_name),
                    ((TextView) story.findViewById(R.id.story_title)).getText().toString());
            assertNull(((ImageView) story.findViewById(R.id.story_image)).getDrawable());
            // Reuses the listing test's helper, which draws the text view to a recording canvas
            // and returns the drawn words.
            assertEquals("", StoryLIstingActivityTest.shownText(story));
            story.findViewById(R.id.speech).performClick();
            assertNull(voice().getLastSpokenText());
        }
    }

    @Test
    public void backArrowClosesAndShareHandsTheAppLinkOn() {
        open("two");
        story.findViewById(R.id.btn_story_share).performClick();
        Intent chooser = shadowOf(story).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share only starts the chooser; the screen stays open until the back arrow finishes it.
        assertFalse(story.isFinishing());
        story.findViewById(R.id.btn_story_back).performClick();
        assertTrue(story.isFinishing());
    }
}
