/*
 * Displays one story chosen from a set numbered 1 to 90 and can read it aloud with the platform
 * text-to-speech engine. onCreate inflates the layout, binds the views and their listeners, then
 * turns the "story" extra into a number held in currentStory. It fills the title, picture, body
 * and, for some stories, a moral from resources named after that number. The play button later
 * reads currentStory to choose the text to speak: mostly as one utterance through speak, but
 * sentence by sentence through speakSentences for stories 11 and 23. The tts field is state shared
 * across the lifecycle: onResume builds a new engine, onInit sets its language and rate once it is
 * ready, and onPause stops it and shuts it down.
 */
package com.example.ahsan.kidsstories;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ahsan.kidsstories.utils.AppActionsHelper;
import com.example.ahsan.kidsstories.utils.JustifiedTextView;
import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows one story picked by the "story" string extra: title, picture, body text and, for some
 * stories, a moral. It can read the story aloud. The activity is its own TextToSpeech init
 * listener, so the engine's ready status arrives in onInit. The engine is created in onResume;
 * speech stops and the engine is shut down in onPause.
 */
public class SelectedStoryActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    private ImageView storyImage;
    private TextView titleView;
    /**
     * Only the cases for stories with a moral resource write to this view. For the rest it keeps
     * whatever text the layout gave it, because nothing in this class clears it.
     */
    private TextView moralText;
    /**
     * A custom view from the utils package rather than a plain TextView. onCreate sets its
     * spacing, size and alignment before the story text is put into it.
     */
    private JustifiedTextView storyText;
    private ImageView backButton;
    private ImageView shareButton;
    /**
     * Created and initialised in onCreate. Only the share button's listener uses it.
     */
    private AppActionsHelper shareHelper;
    /**
     * Null until the first onResume. After that it refers to the most recent engine, which is
     * already shut down while the activity is paused and is replaced on the next resume.
     */
    private TextToSpeech tts;
    /**
     * Its image doubles as a speaking indicator: btn_play after a play press and btn_playnormal
     * after a silent press. No other code in this class changes it.
     */
    ImageButton speechButton;
    ImageButton silentButton;
    /**
     * Starts at the int default of 0 and is assigned only inside onCreate's switch. The play
     * listener compares it against 1 to 90, so a value that no case set leads to no speech at all.
     */
    private int currentStory;


    /**
     * Wires the play and silent buttons. It must run after bindViews, because both listeners are
     * attached to fields that bindViews fills; called earlier, the first setOnClickListener would
     * throw a NullPointerException.
     */
    private void bindSpeechButtons() {
        this.speechButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tick comes first, so it is heard on every press, including presses where no
                // branch below matches.
                SelectedStoryActivity.this.playTickSound();
                // The icon is swapped before any speech is requested, so it changes even when
                // currentStory matches no branch and nothing is spoken.
                SelectedStoryActivity.this.speechButton.setImageResource(R.drawable.btn_play);
                // The branches are tested in order from 1 upward, and at most one can match
                // because currentStory holds a single value. Example: the key "three" makes
                // onCreate set currentStory to 3, so this chain fails the tests for 1 and 2 and
                // then calls speak with the text of the st3 resource.
                if (SelectedStoryActivity.this.currentStory == 1) {
                    SelectedStoryActivity selectedStoryActivity = SelectedStoryActivity.this;
                    // getString resolves the resource to plain text for the engine. For stories 1
                    // to 10, as here, the spoken resource is the same stN that onCreate shows as
                    // the body, so the moral is never read aloud.
                    selectedStoryActivity.speak(selectedStoryActivity.getResources().getString(R.string.st1));
                } else if (SelectedStoryActivity.this.currentStory == 2) {
                    SelectedStoryActivity selectedStoryActivity2 = SelectedStoryActivity.this;
                    selectedStoryActivity2.speak(selectedStoryActivity2.getResources().getString(R.string.st2));
                } else if (SelectedStoryActivity.this.currentStory == 3) {
                    SelectedStoryActivity selectedStoryActivity3 = SelectedStoryActivity.this;
                    selectedStoryActivity3.speak(selectedStoryActivity3.getResources().getString(R.string.st3));
                } else if (SelectedStoryActivity.this.currentStory == 4) {
                    SelectedStoryActivity selectedStoryActivity4 = SelectedStoryActivity.this;
                    selectedStoryActivity4.speak(selectedStoryActivity4.getResources().getString(R.string.st4));
                } else if (SelectedStoryActivity.this.currentStory == 5) {
                    SelectedStoryActivity selectedStoryActivity5 = SelectedStoryActivity.this;
                    selectedStoryActivity5.speak(selectedStoryActivity5.getResources().getString(R.string.st5));
                } else if (SelectedStoryActivity.this.currentStory == 6) {
                    SelectedStoryActivity selectedStoryActivity6 = SelectedStoryActivity.this;
                    selectedStoryActivity6.speak(selectedStoryActivity6.getResources().getString(R.string.st6));
                } else if (SelectedStoryActivity.this.currentStory == 7) {
                    SelectedStoryActivity selectedStoryActivity7 = SelectedStoryActivity.this;
                    selectedStoryActivity7.speak(selectedStoryActivity7.getResources().getString(R.string.st7));
                } else if (SelectedStoryActivity.this.currentStory == 8) {
                    SelectedStoryActivity selectedStoryActivity8 = SelectedStoryActivity.this;
                    selectedStoryActivity8.speak(selectedStoryActivity8.getResources().getString(R.string.st8));
                } else if (SelectedStoryActivity.this.currentStory == 9) {
                    SelectedStoryActivity selectedStoryActivity9 = SelectedStoryActivity.this;
                    selectedStoryActivity9.speak(selectedStoryActivity9.getResources().getString(R.string.st9));
                } else if (SelectedStoryActivity.this.currentStory == 10) {
                    SelectedStoryActivity selectedStoryActivity10 = SelectedStoryActivity.this;
                    selectedStoryActivity10.speak(selectedStoryActivity10.getResources().getString(R.string.st10));
                } else if (SelectedStoryActivity.this.currentStory == 11) {
                    // Story 11 is one of the two routed through speakSentences. Unlike the speak
                    // branches, a press here does not clear speech that is already queued, because
                    // its sentences are added behind it.
                    SelectedStoryActivity selectedStoryActivity11 = SelectedStoryActivity.this;
                    selectedStoryActivity11.speakSentences(selectedStoryActivity11.getResources().getString(R.string.st11));
                } else if (SelectedStoryActivity.this.currentStory == 12) {
                    SelectedStoryActivity selectedStoryActivity12 = SelectedStoryActivity.this;
                    selectedStoryActivity12.speak(selectedStoryActivity12.getResources().getString(R.string.st12));
                } else if (SelectedStoryActivity.this.currentStory == 13) {
                    SelectedStoryActivity selectedStoryActivity13 = SelectedStoryActivity.this;
                    selectedStoryActivity13.speak(selectedStoryActivity13.getResources().getString(R.string.st13));
                } else if (SelectedStoryActivity.this.currentStory == 14) {
                    // This branch calls the outer instance directly instead of through a local
                    // copy. The behaviour is the same as its neighbours: the st14 resource is
                    // spoken with speak.
                    SelectedStoryActivity.this.speak(SelectedStoryActivity.this.getResources().getString(R.string.st14));
                } else if (SelectedStoryActivity.this.currentStory == 15) {
                    SelectedStoryActivity selectedStoryActivity14 = SelectedStoryActivity.this;
                    selectedStoryActivity14.speak(selectedStoryActivity14.getResources().getString(R.string.st15));
                } else if (SelectedStoryActivity.this.currentStory == 16) {
                    // Story 16 is spoken from a literal in this class, not a string resource. The
                    // text shown for it comes from a separate literal in onCreate, so an edit to
                    // one does not reach the other and both must be changed together.
                    SelectedStoryActivity.this.speak("Once, a wolf was very hungry. It looked for food here and there. But it couldn't get any. At last it found a loaf of bread and piece of meat in the hole of a tree.\n" +
                            "The hungry wolf squeezed into the hole. It ate all the food. It was a woodcutter's lunch. He was on his way back to the tree to have lunch. But he saw there was no food in the hole, instead, a wolf.\n" +
                            "On seeing the woodcutter, the wolf tried to get out of the hole. But it couldn't.\n" +
                            "Its tummy was swollen.The woodcutter caught the wolf and gave it nice beatings.");

                } else if (SelectedStoryActivity.this.currentStory == 17) {
                    SelectedStoryActivity selectedStoryActivity15 = SelectedStoryActivity.this;
                    selectedStoryActivity15.speak(selectedStoryActivity15.getResources().getString(R.string.st17));
                } else if (SelectedStoryActivity.this.currentStory == 18) {
                    SelectedStoryActivity selectedStoryActivity16 = SelectedStoryActivity.this;
                    selectedStoryActivity16.speak(selectedStoryActivity16.getResources().getString(R.string.st18));
                } else if (SelectedStoryActivity.this.currentStory == 19) {
                    SelectedStoryActivity selectedStoryActivity17 = SelectedStoryActivity.this;
                    selectedStoryActivity17.speak(selectedStoryActivity17.getResources().getString(R.string.st19));
                } else if (SelectedStoryActivity.this.currentStory == 20) {
                    SelectedStoryActivity selectedStoryActivity18 = SelectedStoryActivity.this;
                    selectedStoryActivity18.speak(selectedStoryActivity18.getResources().getString(R.string.st20));
                } else if (SelectedStoryActivity.this.currentStory == 21) {
                    SelectedStoryActivity selectedStoryActivity19 = SelectedStoryActivity.this;
                    selectedStoryActivity19.speak(selectedStoryActivity19.getResources().getString(R.string.st21));
                } else if (SelectedStoryActivity.this.currentStory == 22) {
                    SelectedStoryActivity selectedStoryActivity20 = SelectedStoryActivity.this;
                    selectedStoryActivity20.speak(selectedStoryActivity20.getResources().getString(R.string.st22));
                } else if (SelectedStoryActivity.this.currentStory == 23) {
                    SelectedStoryActivity selectedStoryActivity21 = SelectedStoryActivity.this;
                    // Story 23 speaks storyDetail23, the same resource onCreate shows for the key
                    // "twenty_three", rather than a resource named st23. Like story 11 it is
                    // queued sentence by sentence.
                    selectedStoryActivity21.speakSentences(selectedStoryActivity21.getResources().getString(R.string.storyDetail23));
                } else if (SelectedStoryActivity.this.currentStory == 24) {
                    SelectedStoryActivity selectedStoryActivity22 = SelectedStoryActivity.this;
                    // From here up to 90, each branch follows one form: the stN resource for its
                    // number, spoken with speak. Only stories 11, 16 and 23 depart from this
                    // pattern.
                    selectedStoryActivity22.speak(selectedStoryActivity22.getResources().getString(R.string.st24));
                } else if (SelectedStoryActivity.this.currentStory == 25) {
                    SelectedStoryActivity selectedStoryActivity23 = SelectedStoryActivity.this;
                    selectedStoryActivity23.speak(selectedStoryActivity23.getResources().getString(R.string.st25));
                } else if (SelectedStoryActivity.this.currentStory == 26) {
                    SelectedStoryActivity selectedStoryActivity24 = SelectedStoryActivity.this;
                    selectedStoryActivity24.speak(selectedStoryActivity24.getResources().getString(R.string.st26));
                } else if (SelectedStoryActivity.this.currentStory == 27) {
                    SelectedStoryActivity selectedStoryActivity25 = SelectedStoryActivity.this;
                    selectedStoryActivity25.speak(selectedStoryActivity25.getResources().getString(R.string.st27));
                } else if (SelectedStoryActivity.this.currentStory == 28) {
                    SelectedStoryActivity selectedStoryActivity26 = SelectedStoryActivity.this;
                    selectedStoryActivity26.speak(selectedStoryActivity26.getResources().getString(R.string.st28));
                } else if (SelectedStoryActivity.this.currentStory == 29) {
                    SelectedStoryActivity selectedStoryActivity27 = SelectedStoryActivity.this;
                    selectedStoryActivity27.speak(selectedStoryActivity27.getResources().getString(R.string.st29));
                } else if (SelectedStoryActivity.this.currentStory == 30) {
                    SelectedStoryActivity selectedStoryActivity28 = SelectedStoryActivity.this;
                    selectedStoryActivity28.speak(selectedStoryActivity28.getResources().getString(R.string.st30));
                } else if (SelectedStoryActivity.this.currentStory == 31) {
                    SelectedStoryActivity selectedStoryActivity29 = SelectedStoryActivity.this;
                    selectedStoryActivity29.speak(selectedStoryActivity29.getResources().getString(R.string.st31));
                } else if (SelectedStoryActivity.this.currentStory == 32) {
                    SelectedStoryActivity selectedStoryActivity30 = SelectedStoryActivity.this;
                    selectedStoryActivity30.speak(selectedStoryActivity30.getResources().getString(R.string.st32));
                } else if (SelectedStoryActivity.this.currentStory == 33) {
                    SelectedStoryActivity selectedStoryActivity31 = SelectedStoryActivity.this;
                    selectedStoryActivity31.speak(selectedStoryActivity31.getResources().getString(R.string.st33));
                } else if (SelectedStoryActivity.this.currentStory == 34) {
                    SelectedStoryActivity selectedStoryActivity32 = SelectedStoryActivity.this;
                    selectedStoryActivity32.speak(selectedStoryActivity32.getResources().getString(R.string.st34));
                } else if (SelectedStoryActivity.this.currentStory == 35) {
                    SelectedStoryActivity selectedStoryActivity33 = SelectedStoryActivity.this;
                    selectedStoryActivity33.speak(selectedStoryActivity33.getResources().getString(R.string.st35));
                } else if (SelectedStoryActivity.this.currentStory == 36) {
                    SelectedStoryActivity selectedStoryActivity34 = SelectedStoryActivity.this;
                    selectedStoryActivity34.speak(selectedStoryActivity34.getResources().getString(R.string.st36));
                } else if (SelectedStoryActivity.this.currentStory == 37) {
                    SelectedStoryActivity selectedStoryActivity35 = SelectedStoryActivity.this;
                    selectedStoryActivity35.speak(selectedStoryActivity35.getResources().getString(R.string.st37));
                } else if (SelectedStoryActivity.this.currentStory == 38) {
                    SelectedStoryActivity selectedStoryActivity36 = SelectedStoryActivity.this;
                    selectedStoryActivity36.speak(selectedStoryActivity36.getResources().getString(R.string.st38));
                } else if (SelectedStoryActivity.this.currentStory == 39) {
                    SelectedStoryActivity selectedStoryActivity37 = SelectedStoryActivity.this;
                    selectedStoryActivity37.speak(selectedStoryActivity37.getResources().getString(R.string.st39));
                } else if (SelectedStoryActivity.this.currentStory == 40) {
                    SelectedStoryActivity selectedStoryActivity38 = SelectedStoryActivity.this;
                    selectedStoryActivity38.speak(selectedStoryActivity38.getResources().getString(R.string.st40));
                } else if (SelectedStoryActivity.this.currentStory == 41) {
                    SelectedStoryActivity selectedStoryActivity39 = SelectedStoryActivity.this;
                    selectedStoryActivity39.speak(selectedStoryActivity39.getResources().getString(R.string.st41));
                } else if (SelectedStoryActivity.this.currentStory == 42) {
                    SelectedStoryActivity selectedStoryActivity40 = SelectedStoryActivity.this;
                    selectedStoryActivity40.speak(selectedStoryActivity40.getResources().getString(R.string.st42));
                } else if (SelectedStoryActivity.this.currentStory == 43) {
                    SelectedStoryActivity selectedStoryActivity41 = SelectedStoryActivity.this;
                    selectedStoryActivity41.speak(selectedStoryActivity41.getResources().getString(R.string.st43));
                } else if (SelectedStoryActivity.this.currentStory == 44) {
                    SelectedStoryActivity selectedStoryActivity42 = SelectedStoryActivity.this;
                    selectedStoryActivity42.speak(selectedStoryActivity42.getResources().getString(R.string.st44));
                } else if (SelectedStoryActivity.this.currentStory == 45) {
                    SelectedStoryActivity selectedStoryActivity43 = SelectedStoryActivity.this;
                    selectedStoryActivity43.speak(selectedStoryActivity43.getResources().getString(R.string.st45));
                } else if (SelectedStoryActivity.this.currentStory == 46) {
                    SelectedStoryActivity selectedStoryActivity44 = SelectedStoryActivity.this;
                    selectedStoryActivity44.speak(selectedStoryActivity44.getResources().getString(R.string.st46));
                } else if (SelectedStoryActivity.this.currentStory == 47) {
                    SelectedStoryActivity selectedStoryActivity45 = SelectedStoryActivity.this;
                    selectedStoryActivity45.speak(selectedStoryActivity45.getResources().getString(R.string.st47));
                } else if (SelectedStoryActivity.this.currentStory == 48) {
                    SelectedStoryActivity selectedStoryActivity46 = SelectedStoryActivity.this;
                    selectedStoryActivity46.speak(selectedStoryActivity46.getResources().getString(R.string.st48));
                } else if (SelectedStoryActivity.this.currentStory == 49) {
                    SelectedStoryActivity selectedStoryActivity47 = SelectedStoryActivity.this;
                    selectedStoryActivity47.speak(selectedStoryActivity47.getResources().getString(R.string.st49));
                } else if (SelectedStoryActivity.this.currentStory == 50) {
                    SelectedStoryActivity selectedStoryActivity48 = SelectedStoryActivity.this;
                    // Because currentStory is assigned only in onCreate, a branch here can run
                    // only if the switch there has a case that stores this number. A new story
                    // needs both a case and a branch.
                    selectedStoryActivity48.speak(selectedStoryActivity48.getResources().getString(R.string.st50));
                } else if (SelectedStoryActivity.this.currentStory == 51) {
                    SelectedStoryActivity selectedStoryActivity49 = SelectedStoryActivity.this;
                    selectedStoryActivity49.speak(selectedStoryActivity49.getResources().getString(R.string.st51));
                } else if (SelectedStoryActivity.this.currentStory == 52) {
                    SelectedStoryActivity selectedStoryActivity50 = SelectedStoryActivity.this;
                    selectedStoryActivity50.speak(selectedStoryActivity50.getResources().getString(R.string.st52));
                } else if (SelectedStoryActivity.this.currentStory == 53) {
                    SelectedStoryActivity selectedStoryActivity51 = SelectedStoryActivity.this;
                    selectedStoryActivity51.speak(selectedStoryActivity51.getResources().getString(R.string.st53));
                } else if (SelectedStoryActivity.this.currentStory == 54) {
                    SelectedStoryActivity selectedStoryActivity52 = SelectedStoryActivity.this;
                    selectedStoryActivity52.speak(selectedStoryActivity52.getResources().getString(R.string.st54));
                } else if (SelectedStoryActivity.this.currentStory == 55) {
                    SelectedStoryActivity selectedStoryActivity53 = SelectedStoryActivity.this;
                    selectedStoryActivity53.speak(selectedStoryActivity53.getResources().getString(R.string.st55));
                } else if (SelectedStoryActivity.this.currentStory == 56) {
                    SelectedStoryActivity selectedStoryActivity54 = SelectedStoryActivity.this;
                    selectedStoryActivity54.speak(selectedStoryActivity54.getResources().getString(R.string.st56));
                } else if (SelectedStoryActivity.this.currentStory == 57) {
                    SelectedStoryActivity selectedStoryActivity55 = SelectedStoryActivity.this;
                    selectedStoryActivity55.speak(selectedStoryActivity55.getResources().getString(R.string.st57));
                } else if (SelectedStoryActivity.this.currentStory == 58) {
                    SelectedStoryActivity selectedStoryActivity56 = SelectedStoryActivity.this;
                    selectedStoryActivity56.speak(selectedStoryActivity56.getResources().getString(R.string.st58));
                } else if (SelectedStoryActivity.this.currentStory == 59) {
                    SelectedStoryActivity selectedStoryActivity57 = SelectedStoryActivity.this;
                    selectedStoryActivity57.speak(selectedStoryActivity57.getResources().getString(R.string.st59));
                } else if (SelectedStoryActivity.this.currentStory == 60) {
                    SelectedStoryActivity selectedStoryActivity58 = SelectedStoryActivity.this;
                    selectedStoryActivity58.speak(selectedStoryActivity58.getResources().getString(R.string.st60));
                } else if (SelectedStoryActivity.this.currentStory == 61) {
                    SelectedStoryActivity selectedStoryActivity59 = SelectedStoryActivity.this;
                    selectedStoryActivity59.speak(selectedStoryActivity59.getResources().getString(R.string.st61));
                } else if (SelectedStoryActivity.this.currentStory == 62) {
                    SelectedStoryActivity selectedStoryActivity60 = SelectedStoryActivity.this;
                    selectedStoryActivity60.speak(selectedStoryActivity60.getResources().getString(R.string.st62));
                } else if (SelectedStoryActivity.this.currentStory == 63) {
                    SelectedStoryActivity selectedStoryActivity61 = SelectedStoryActivity.this;
                    selectedStoryActivity61.speak(selectedStoryActivity61.getResources().getString(R.string.st63));
                } else if (SelectedStoryActivity.this.currentStory == 64) {
                    SelectedStoryActivity selectedStoryActivity62 = SelectedStoryActivity.this;
                    selectedStoryActivity62.speak(selectedStoryActivity62.getResources().getString(R.string.st64));
                } else if (SelectedStoryActivity.this.currentStory == 65) {
                    SelectedStoryActivity selectedStoryActivity63 = SelectedStoryActivity.this;
                    selectedStoryActivity63.speak(selectedStoryActivity63.getResources().getString(R.string.st65));
                } else if (SelectedStoryActivity.this.currentStory == 66) {
                    SelectedStoryActivity selectedStoryActivity64 = SelectedStoryActivity.this;
                    selectedStoryActivity64.speak(selectedStoryActivity64.getResources().getString(R.string.st66));
                } else if (SelectedStoryActivity.this.currentStory == 67) {
                    SelectedStoryActivity selectedStoryActivity65 = SelectedStoryActivity.this;
                    selectedStoryActivity65.speak(selectedStoryActivity65.getResources().getString(R.string.st67));
                } else if (SelectedStoryActivity.this.currentStory == 68) {
                    SelectedStoryActivity selectedStoryActivity66 = SelectedStoryActivity.this;
                    selectedStoryActivity66.speak(selectedStoryActivity66.getResources().getString(R.string.st68));
                } else if (SelectedStoryActivity.this.currentStory == 69) {
                    SelectedStoryActivity selectedStoryActivity67 = SelectedStoryActivity.this;
                    selectedStoryActivity67.speak(selectedStoryActivity67.getResources().getString(R.string.st69));
                } else if (SelectedStoryActivity.this.currentStory == 70) {
                    SelectedStoryActivity selectedStoryActivity68 = SelectedStoryActivity.this;
                    selectedStoryActivity68.speak(selectedStoryActivity68.getResources().getString(R.string.st70));
                } else if (SelectedStoryActivity.this.currentStory == 71) {
                    SelectedStoryActivity selectedStoryActivity69 = SelectedStoryActivity.this;
                    selectedStoryActivity69.speak(selectedStoryActivity69.getResources().getString(R.string.st71));
                } else if (SelectedStoryActivity.this.currentStory == 72) {
                    SelectedStoryActivity selectedStoryActivity70 = SelectedStoryActivity.this;
                    selectedStoryActivity70.speak(selectedStoryActivity70.getResources().getString(R.string.st72));
                } else if (SelectedStoryActivity.this.currentStory == 73) {
                    SelectedStoryActivity selectedStoryActivity71 = SelectedStoryActivity.this;
                    selectedStoryActivity71.speak(selectedStoryActivity71.getResources().getString(R.string.st73));
                } else if (SelectedStoryActivity.this.currentStory == 74) {
                    SelectedStoryActivity selectedStoryActivity72 = SelectedStoryActivity.this;
                    selectedStoryActivity72.speak(selectedStoryActivity72.getResources().getString(R.string.st74));
                } else if (SelectedStoryActivity.this.currentStory == 75) {
                    SelectedStoryActivity selectedStoryActivity73 = SelectedStoryActivity.this;
                    selectedStoryActivity73.speak(selectedStoryActivity73.getResources().getString(R.string.st75));
                } else if (SelectedStoryActivity.this.currentStory == 76) {
                    SelectedStoryActivity selectedStoryActivity74 = SelectedStoryActivity.this;
                    selectedStoryActivity74.speak(selectedStoryActivity74.getResources().getString(R.string.st76));
                } else if (SelectedStoryActivity.this.currentStory == 77) {
                    SelectedStoryActivity selectedStoryActivity75 = SelectedStoryActivity.this;
                    selectedStoryActivity75.speak(selectedStoryActivity75.getResources().getString(R.string.st77));
                } else if (SelectedStoryActivity.this.currentStory == 78) {
                    SelectedStoryActivity selectedStoryActivity76 = SelectedStoryActivity.this;
                    selectedStoryActivity76.speak(selectedStoryActivity76.getResources().getString(R.string.st78));
                } else if (SelectedStoryActivity.this.currentStory == 79) {
                    SelectedStoryActivity selectedStoryActivity77 = SelectedStoryActivity.this;
                    selectedStoryActivity77.speak(selectedStoryActivity77.getResources().getString(R.string.st79));
                } else if (SelectedStoryActivity.this.currentStory == 80) {
                    SelectedStoryActivity selectedStoryActivity78 = SelectedStoryActivity.this;
                    selectedStoryActivity78.speak(selectedStoryActivity78.getResources().getString(R.string.st80));
                } else if (SelectedStoryActivity.this.currentStory == 81) {
                    SelectedStoryActivity selectedStoryActivity79 = SelectedStoryActivity.this;
                    selectedStoryActivity79.speak(selectedStoryActivity79.getResources().getString(R.string.st81));
                } else if (SelectedStoryActivity.this.currentStory == 82) {
                    SelectedStoryActivity selectedStoryActivity80 = SelectedStoryActivity.this;
                    selectedStoryActivity80.speak(selectedStoryActivity80.getResources().getString(R.string.st82));
                } else if (SelectedStoryActivity.this.currentStory == 83) {
                    SelectedStoryActivity selectedStoryActivity81 = SelectedStoryActivity.this;
                    selectedStoryActivity81.speak(selectedStoryActivity81.getResources().getString(R.string.st83));
                } else if (SelectedStoryActivity.this.currentStory == 84) {
                    SelectedStoryActivity selectedStoryActivity82 = SelectedStoryActivity.this;
                    selectedStoryActivity82.speak(selectedStoryActivity82.getResources().getString(R.string.st84));
                } else if (SelectedStoryActivity.this.currentStory == 85) {
                    SelectedStoryActivity selectedStoryActivity83 = SelectedStoryActivity.this;
                    selectedStoryActivity83.speak(selectedStoryActivity83.getResources().getString(R.string.st85));
                } else if (SelectedStoryActivity.this.currentStory == 86) {
                    SelectedStoryActivity selectedStoryActivity84 = SelectedStoryActivity.this;
                    selectedStoryActivity84.speak(selectedStoryActivity84.getResources().getString(R.string.st86));
                } else if (SelectedStoryActivity.this.currentStory == 87) {
                    SelectedStoryActivity selectedStoryActivity85 = SelectedStoryActivity.this;
                    selectedStoryActivity85.speak(selectedStoryActivity85.getResources().getString(R.string.st87));
                } else if (SelectedStoryActivity.this.currentStory == 88) {
                    SelectedStoryActivity selectedStoryActivity86 = SelectedStoryActivity.this;
                    selectedStoryActivity86.speak(selectedStoryActivity86.getResources().getString(R.string.st88));
                } else if (SelectedStoryActivity.this.currentStory == 89) {
                    SelectedStoryActivity selectedStoryActivity87 = SelectedStoryActivity.this;
                    selectedStoryActivity87.speak(selectedStoryActivity87.getResources().getString(R.string.st89));
                } else if (SelectedStoryActivity.this.currentStory == 90) {
                    SelectedStoryActivity selectedStoryActivity88 = SelectedStoryActivity.this;
                    // This is the last branch. A value above 90, or the 0 left when no key
                    // matched, falls past every test, so the press only plays the tick and swaps
                    // the icon.
                    selectedStoryActivity88.speak(selectedStoryActivity88.getResources().getString(R.string.st90));
                }

            }
        });
        // Silent stops playback but leaves the engine running, so a later play press works on the
        // same instance without waiting for a new onInit.
        this.silentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectedStoryActivity.this.playTickSound();
                // Restores the idle icon that play replaced, so the icon reflects the most recent
                // button pressed rather than whether speech is still running.
                SelectedStoryActivity.this.speechButton.setImageResource(R.drawable.btn_playnormal);
                // The null check covers a press before the first onResume has created an engine.
                // stop interrupts the current utterance and discards the rest of the queue, which
                // includes any sentences queued by speakSentences.
                if (SelectedStoryActivity.this.tts != null) {
                    SelectedStoryActivity.this.tts.stop();
                }
            }
        });
    }

    /**
     * Each click creates a new player for the tick sound, released when it ends. MediaPlayer.create
     * returns null when the resource cannot be prepared. The resulting exception is caught and only
     * logged, so a click sound that fails never stops the button's own action, such as finishing or
     * sharing.
     */
    private void playTickSound() {
        try {
            MediaPlayer player = MediaPlayer.create(this, R.raw.button_tick);
            // Each tap makes its own player, so releasing it when playback completes keeps rapid
            // taps from leaving many native players alive.
            player.setOnCompletionListener(MediaPlayer::release);
            // The listener is attached before start, so even a very short sound cannot complete
            // before release is registered.
            player.start();
        } catch (Exception exception) {
            // A failed tick is only printed. Callers such as goBack go on to finish, and the share
            // listener goes on to call the helper.
            exception.printStackTrace();
        }
    }


    /**
     * Looks up the eight views by id in the layout set in onCreate. It must run after
     * setContentView, because findViewById searches the current content view and would return null
     * before it exists.
     */
    private void bindViews() {
        this.storyImage = (ImageView) findViewById(R.id.story_image);
        // Each cast assumes the layout declares the id with a compatible class. A mismatch throws
        // ClassCastException here, during onCreate, rather than at first use.
        this.storyText = (JustifiedTextView) findViewById(R.id.story_text);
        this.moralText = (TextView) findViewById(R.id.moral_story);
        this.titleView = (TextView) findViewById(R.id.story_title);
        this.backButton = (ImageView) findViewById(R.id.btn_story_back);
        this.shareButton = (ImageView) findViewById(R.id.btn_story_share);
        this.speechButton = (ImageButton) findViewById(R.id.speech);
        this.silentButton = (ImageButton) findViewById(R.id.silent);
    }

    /**
     * Used by the back image in the layout. The tick is requested before finish, so the sound
     * begins while the screen is closing, and finish returns to whatever started this activity.
     */
    private void goBack() {
        playTickSound();
        finish();
    }

    /**
     * Used by the share button. It has the same effect as calling playTickSound directly.
     */
    private void playButtonSound() {
        playTickSound();
    }

    /**
     * Uses the three-argument form, which needs no SDK check, unlike the four-argument call in
     * speakSentences. There is no null check on tts here; it relies on onResume having created the
     * engine before any click can arrive.
     */
    private void speak(String text) {
        // With QUEUE_FLUSH anything still playing or queued, including sentences
        // queued by speakSentences, is dropped, and this text starts from its beginning. So
        // pressing play twice restarts the story rather than repeating it. Params is null, so the
        // engine's defaults for volume and stream apply.
        this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    // Splits the text into sentences and queues each one for speech; on failure the whole text is queued once.
    @SuppressLint("NewApi")
    private void speakSentences(String text) {
        // MULTILINE lets $ match before each line break, so a sentence may end at a newline as
        // well as at the end of the text.
        // COMMENTS ignores unescaped whitespace in the pattern and treats # as the start of a
        // comment, so any literal space or # added to the pattern must be escaped. A sentence
        // starts at a character that is neither whitespace nor . ! ?, and it ends at a terminator
        // that is followed, after an optional quote, by whitespace or a line end. A terminator
        // with no whitespace after it stays inside the sentence. "Hi. It's 3.5 km! Go" yields
        // "Hi.", "It's 3.5 km!" and "Go".
        Matcher matcher = Pattern.compile("[^.!?\\s][^.!?]*(?:[.!?](?!['\"]?\\s|$)[^.!?]*)*[.!?]?['\"]?(?=\\s|$)", Pattern.MULTILINE | Pattern.COMMENTS).matcher(text);
        // Each find resumes after the end of the previous match, so matches never overlap and come
        // in text order. Text with no match queues nothing: an empty string, or one made only of
        // spaces and . ! ? characters.
        while (matcher.find()) {
            // The try wraps a single sentence, so a failure on sentence three leaves sentences one
            // and two already queued with the engine.
            try {
                // The match's own bounds cut the sentence out, so a sentence whose text occurs
                // more than once is still queued once for each place it stands.
                String sentence = text.substring(matcher.start(), matcher.end());
                // Below this SDK level, where the four-argument speak does not exist, the sentence
                // is skipped without an error and the loop moves on to the next match.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // With QUEUE_ADD each sentence plays after the previous one
                    // instead of replacing it. Pressing play again while they are still playing
                    // appends another full pass; only stop, called from the silent button or
                    // onPause, empties the queue. Every sentence shares the utterance id "speak".
                    // Nothing in this class registers a progress listener that would use that id.
                    this.tts.speak(sentence, TextToSpeech.QUEUE_ADD, null, "speak");
                }
            } catch (Exception exception) {
                // The fallback also uses QUEUE_ADD, so any sentences queued before the failure
                // stay ahead of it, and the whole text then plays after them. This three-argument
                // call has no SDK check, unlike the per-sentence one.
                this.tts.speak(text, TextToSpeech.QUEUE_ADD, null);
                // Leaving the loop ensures the full text is queued only once, however many matches
                // remain.
                break;
            }
        }
    }

    /**
     * The system back key closes the screen without the tick, which only the back image plays
     * through goBack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters here. The layout is set first, then views are bound, then listeners are set on
     * those views. The story is chosen from the extra last. The speech engine is created in
     * onResume, before any button can be pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_story);
        // The helper is created and initialised with this activity before the share listener that
        // calls it is attached, so a share press always finds it ready.
        this.shareHelper = new AppActionsHelper(this);
        this.shareHelper.init(this);
        bindViews();
        bindSpeechButtons();
        // The back image goes through goBack, which plays the tick and then finishes.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectedStoryActivity.this.goBack();
            }
        });
        // Share plays the tick and then hands off to the helper. No state in this activity changes
        // on a share press.
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectedStoryActivity.this.playButtonSound();
                SelectedStoryActivity.this.shareHelper.shareApp();
            }
        });
        // The display settings are applied before the switch below sets the text, so the first
        // layout of the story already uses them.
        this.storyText.setLineSpacing(15);
        // The unit constant marks 18 as scale-independent pixels rather than raw pixels.
        this.storyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        this.storyText.setAlignment(Paint.Align.LEFT);
        // Extras can be null when the activity is started without any. In that case, as when
        // "story" is absent, storyKey stays null and the screen shows only the layout defaults.
        Bundle extras = getIntent().getExtras();
        String storyKey = null;
        if (extras != null) {
            // getString returns null when the bundle has no "story" entry. The check below handles
            // that case in the same way as missing extras.
            storyKey = extras.getString("story");
        }
        // A switch on a null String throws NullPointerException, so this check is what lets a
        // missing key end quietly with no story shown.
        if (storyKey != null) {
            // Matching is exact and case-sensitive: "One" or "one " reaches default. The order of
            // the cases does not affect which one runs, because String case labels must be unique.
            switch (storyKey) {
                // A key spells the story number in words, and its case stores that number. The
                // resources follow the same number: drawable st28 and string st28 here, with
                // twenty_eight_title as the title and moralst28 as the moral.
                case "twenty_eight":
                    this.currentStory = 28;
                    this.titleView.setText(R.string.twenty_eight_title);
                    this.storyImage.setImageResource(R.drawable.st28);
                    this.storyText.setText(R.string.st28);
                    this.moralText.setText(R.string.moralst28);
                    // return ends onCreate. Nothing follows the switch, so each return acts the
                    // same as a break would.
                    return;
                // Story 27 has no moral line, so moralText is not written and keeps the text from
                // the layout.
                case "twenty_seven":
                    this.currentStory = 27;
                    this.titleView.setText(R.string.twenty_seven_title);
                    this.storyImage.setImageResource(R.drawable.st27);
                    this.storyText.setText(R.string.st27);
                    return;
                // The body comes from storyDetail23, the only body resource in this switch not
                // named stN. The play listener speaks that same resource for story 23.
                case "twenty_three":
                    this.currentStory = 23;
                    this.titleView.setText(R.string.twenty_three_title);
                    this.storyImage.setImageResource(R.drawable.st23);
                    this.storyText.setText(R.string.storyDetail23);
                    return;
                case "fifty_one":
                    this.currentStory = 51;
                    this.titleView.setText(R.string.fifty_one_title);
                    this.storyImage.setImageResource(R.drawable.st51);
                    this.storyText.setText(R.string.st51);
                    return;
                case "fifty_six":
                    this.currentStory = 56;
                    this.titleView.setText(R.string.fifty_six_title);
                    this.storyImage.setImageResource(R.drawable.st56);
                    this.storyText.setText(R.string.st56);
                    this.moralText.setText(R.string.moralst56);
                    return;
                case "fifty_two":
                    this.currentStory = 52;
                    this.titleView.setText(R.string.fifty_two_title);
                    this.storyImage.setImageResource(R.drawable.st52);
                    this.storyText.setText(R.string.st52);
                    return;
                case "thirty_five":
                    this.currentStory = 35;
                    this.titleView.setText(R.string.thirty_five_title);
                    this.storyImage.setImageResource(R.drawable.st35);
                    this.storyText.setText(R.string.st35);
                    this.moralText.setText(R.string.moralst35);
                    return;
                case "thirty_four":
                    this.currentStory = 34;
                    this.titleView.setText(R.string.thirty_four_title);
                    this.storyImage.setImageResource(R.drawable.st34);
                    this.storyText.setText(R.string.st34);
                    this.moralText.setText(R.string.moralst34);
                    return;
                case "thirty_nine":
                    this.currentStory = 39;
                    this.titleView.setText(R.string.thirty_nine_title);
                    this.storyImage.setImageResource(R.drawable.st39);
                    this.storyText.setText(R.string.st39);
                    this.moralText.setText(R.string.moralst39);
                    return;
                // Story 85 shows a moral, while the case just after it, for 84, does not. Whether
                // a moral appears depends only on whether its case calls moralText.setText.
                case "eighty_five":
                    this.currentStory = 85;
                    this.titleView.setText(R.string.eighty_five_title);
                    this.storyImage.setImageResource(R.drawable.st85);
                    this.storyText.setText(R.string.st85);
                    this.moralText.setText(R.string.moralst85);
                    return;
                case "eighty_four":
                    this.currentStory = 84;
                    this.titleView.setText(R.string.eighty_four_title);
                    this.storyImage.setImageResource(R.drawable.st84);
                    this.storyText.setText(R.string.st84);
                    return;
                case "eighty_nine":
                    this.currentStory = 89;
                    this.titleView.setText(R.string.eighty_nine_title);
                    this.storyImage.setImageResource(R.drawable.st89);
                    this.storyText.setText(R.string.st89);
                    return;
                case "seventy_eight":
                    this.currentStory = 78;
                    this.titleView.setText(R.string.seventy_eight_title);
                    this.storyImage.setImageResource(R.drawable.st78);
                    this.storyText.setText(R.string.st78);
                    this.moralText.setText(R.string.moralst78);
                    return;
                case "seventy_seven":
                    this.currentStory = 77;
                    this.titleView.setText(R.string.seventy_seven_title);
                    this.storyImage.setImageResource(R.drawable.st77);
                    this.storyText.setText(R.string.st77);
                    this.moralText.setText(R.string.moralst77);
                    return;
                case "seventy_three":
                    this.currentStory = 73;
                    this.titleView.setText(R.string.seventy_three_title);
                    this.storyImage.setImageResource(R.drawable.st73);
                    this.storyText.setText(R.string.st73);
                    this.moralText.setText(R.string.moralst73);
                    return;
                case "seventeen":
                    this.currentStory = 17;
                    this.titleView.setText(R.string.seventeen_title);
                    this.storyImage.setImageResource(R.drawable.st17);
                    this.storyText.setText(R.string.st17);
                    return;
                case "eighty":
                    this.currentStory = 80;
                    this.titleView.setText(R.string.eighty_title);
                    this.storyImage.setImageResource(R.drawable.st80);
                    this.storyText.setText(R.string.st80);
                    this.moralText.setText(R.string.moralst80);
                    return;
                // Story 11 is displayed like any other. Only the play listener treats it
                // differently, reading it sentence by sentence.
                case "eleven":
                    this.currentStory = 11;
                    this.titleView.setText(R.string.eleven_title);
                    this.storyImage.setImageResource(R.drawable.st11);
                    this.storyText.setText(R.string.st11);
                    return;
                // The key must be exactly "fourty", as must the keys for 41 to 49 that begin with
                // "fourty_". An extra spelled any other way falls to default.
                case "fourty":
                    this.currentStory = 40;
                    this.titleView.setText(R.string.fourty_title);
                    this.storyImage.setImageResource(R.drawable.st40);
                    this.storyText.setText(R.string.st40);
                    this.moralText.setText(R.string.moralst40);
                    return;
                case "seventy_five":
                    this.currentStory = 75;
                    this.titleView.setText(R.string.seventy_five_title);
                    this.storyImage.setImageResource(R.drawable.st75);
                    this.storyText.setText(R.string.st75);
                    this.moralText.setText(R.string.moralst75);
                    return;
                case "seventy_four":
                    this.currentStory = 74;
                    this.titleView.setText(R.string.seventy_four_title);
                    this.storyImage.setImageResource(R.drawable.st74);
                    this.storyText.setText(R.string.st74);
                    this.moralText.setText(R.string.moralst74);
                    return;
                case "seventy_nine":
                    this.currentStory = 79;
                    this.titleView.setText(R.string.seventy_nine_title);
                    this.storyImage.setImageResource(R.drawable.st79);
                    this.storyText.setText(R.string.st79);
                    this.moralText.setText(R.string.moralst79);
                    return;
                // Ninety is the highest number any case stores, which matches the last branch of
                // the play chain.
                case "ninety":
                    this.currentStory = 90;
                    this.titleView.setText(R.string.ninety_title);
                    this.storyImage.setImageResource(R.drawable.st90);
                    this.storyText.setText(R.string.st90);
                    return;
                case "thirty":
                    this.currentStory = 30;
                    this.titleView.setText(R.string.thirty_title);
                    this.storyImage.setImageResource(R.drawable.st30);
                    this.storyText.setText(R.string.st30);
                    this.moralText.setText(R.string.moralst30);
                    return;
                case "twelve":
                    this.currentStory = 12;
                    this.titleView.setText(R.string.twelve_title);
                    this.storyImage.setImageResource(R.drawable.st12);
                    this.storyText.setText(R.string.st12);
                    return;
                case "twenty":
                    this.currentStory = 20;
                    this.titleView.setText(R.string.twenty_title);
                    this.storyImage.setImageResource(R.drawable.st20);
                    this.storyText.setText(R.string.st20);
                    return;
                case "fifteen":
                    this.currentStory = 15;
                    this.titleView.setText(R.string.fifteen_title);
                    this.storyImage.setImageResource(R.drawable.st15);
                    this.storyText.setText(R.string.st15);
                    return;
                case "sixty_one":
                    this.currentStory = 61;
                    this.titleView.setText(R.string.sixty_one_title);
                    this.storyImage.setImageResource(R.drawable.st61);
                    this.storyText.setText(R.string.st61);
                    this.moralText.setText(R.string.moralst61);
                    return;
                case "sixty_six":
                    this.currentStory = 66;
                    this.titleView.setText(R.string.sixty_six_title);
                    this.storyImage.setImageResource(R.drawable.st66);
                    this.storyText.setText(R.string.st66);
                    this.moralText.setText(R.string.moralst66);
                    return;
                case "sixty_two":
                    this.currentStory = 62;
                    this.titleView.setText(R.string.sixty_two_title);
                    this.storyImage.setImageResource(R.drawable.st62);
                    this.storyText.setText(R.string.st62);
                    this.moralText.setText(R.string.moralst62);
                    return;
                case "thirty_one":
                    this.currentStory = 31;
                    this.titleView.setText(R.string.thirty_one_title);
                    this.storyImage.setImageResource(R.drawable.st31);
                    this.storyText.setText(R.string.st31);
                    this.moralText.setText(R.string.moralst31);
                    return;
                case "thirty_six":
                    this.currentStory = 36;
                    this.titleView.setText(R.string.thirty_six_title);
                    this.storyImage.setImageResource(R.drawable.st36);
                    this.storyText.setText(R.string.st36);
                    this.moralText.setText(R.string.moralst36);
                    this.moralText.setText(R.string.moralst36);
                    return;
                case "thirty_two":
                    this.currentStory = 32;
                    this.titleView.setText(R.string.thirty_two_title);
                    this.storyImage.setImageResource(R.drawable.st32);
                    this.storyText.setText(R.string.st32);
                    this.moralText.setText(R.string.moralst32);
                    return;
                case "thirty_eight":
                    this.currentStory = 38;
                    this.titleView.setText(R.string.thirty_eight_title);
                    this.storyImage.setImageResource(R.drawable.st38);
                    this.storyText.setText(R.string.st38);
                    this.moralText.setText(R.string.moralst38);
                    return;
                case "thirty_seven":
                    this.currentStory = 37;
                    this.titleView.setText(R.string.thirty_seven_title);
                    this.storyImage.setImageResource(R.drawable.st37);
                    this.storyText.setText(R.string.st37);
                    this.moralText.setText(R.string.moralst37);
                    return;
                case "thirty_three":
                    this.currentStory = 33;
                    this.titleView.setText(R.string.thirty_three_title);
                    this.storyImage.setImageResource(R.drawable.st33);
                    this.storyText.setText(R.string.st33);
                    this.moralText.setText(R.string.moralst33);
                    return;
                case "twenty_five":
                    this.currentStory = 25;
                    this.titleView.setText(R.string.twenty_five_title);
                    this.storyImage.setImageResource(R.drawable.st25);
                    this.storyText.setText(R.string.st25);
                    return;
                case "twenty_four":
                    this.currentStory = 24;
                    this.titleView.setText(R.string.twenty_four_title);
                    this.storyImage.setImageResource(R.drawable.st24);
                    this.storyText.setText(R.string.st24);
                    return;
                case "twenty_nine":
                    this.currentStory = 29;
                    this.titleView.setText(R.string.twenty_nine_title);
                    this.storyImage.setImageResource(R.drawable.st29);
                    this.storyText.setText(R.string.st29);
                    this.moralText.setText(R.string.moralst29);
                    return;
                // Story 1 is the lowest number stored. The play chain tests for it first, so it
                // needs the fewest comparisons.
                case "one":
                    this.currentStory = 1;
                    this.titleView.setText(R.string.one_title);
                    this.storyImage.setImageResource(R.drawable.st1);
                    this.storyText.setText(R.string.st1);
                    this.moralText.setText(R.string.moralst1);
                    return;
                case "six":
                    this.currentStory = 6;
                    this.titleView.setText(R.string.six_title);
                    this.storyImage.setImageResource(R.drawable.st6);
                    this.storyText.setText(R.string.st6);
                    this.moralText.setText(R.string.moralst6);
                    return;
                case "ten":
                    this.currentStory = 10;
                    this.titleView.setText(R.string.ten_title);
                    this.storyImage.setImageResource(R.drawable.st10);
                    this.storyText.setText(R.string.st10);
                    return;
                case "two":
                    this.currentStory = 2;
                    this.titleView.setText(R.string.two_title);
                    this.storyImage.setImageResource(R.drawable.st2);
                    this.storyText.setText(R.string.st2);
                    this.moralText.setText(R.string.moralst2);
                    return;
                case "five":
                    this.currentStory = 5;
                    this.titleView.setText(R.string.five_title);
                    this.storyImage.setImageResource(R.drawable.st5);
                    this.storyText.setText(R.string.st5);
                    return;
                case "four":
                    this.currentStory = 4;
                    this.titleView.setText(R.string.four_title);
                    this.storyImage.setImageResource(R.drawable.st4);
                    this.storyText.setText(R.string.st4);
                    return;
                case "nine":
                    this.currentStory = 9;
                    this.titleView.setText(R.string.nine_title);
                    this.storyImage.setImageResource(R.drawable.st9);
                    this.storyText.setText(R.string.st9);
                    return;
                case "eight":
                    this.currentStory = 8;
                    this.titleView.setText(R.string.eight_title);
                    this.storyImage.setImageResource(R.drawable.st8);
                    this.storyText.setText(R.string.st8);
                    return;
                case "fifty":
                    this.currentStory = 50;
                    this.titleView.setText(R.string.fifty_title);
                    this.storyImage.setImageResource(R.drawable.st50);
                    this.storyText.setText(R.string.st50);
                    return;
                case "seven":
                    this.currentStory = 7;
                    this.titleView.setText(R.string.seven_title);
                    this.storyImage.setImageResource(R.drawable.st7);
                    this.storyText.setText(R.string.st7);
                    return;
                case "sixty":
                    this.currentStory = 60;
                    this.titleView.setText(R.string.sixty_title);
                    this.storyImage.setImageResource(R.drawable.st60);
                    this.storyText.setText(R.string.st60);
                    this.moralText.setText(R.string.moralst60);
                    return;
                case "three":
                    this.currentStory = 3;
                    this.titleView.setText(R.string.three_title);
                    this.storyImage.setImageResource(R.drawable.st3);
                    this.storyText.setText(R.string.st3);
                    return;
                case "fourty_eight":
                    this.currentStory = 48;
                    this.titleView.setText(R.string.fourty_eight_title);
                    this.storyImage.setImageResource(R.drawable.st48);
                    this.storyText.setText(R.string.st48);
                    return;
                case "fourty_seven":
                    this.currentStory = 47;
                    this.titleView.setText(R.string.fourty_seven_title);
                    this.storyImage.setImageResource(R.drawable.st47);
                    this.storyText.setText(R.string.st47);
                    return;
                case "fourty_three":
                    this.currentStory = 43;
                    this.titleView.setText(R.string.fourty_three_title);
                    this.storyImage.setImageResource(R.drawable.st43);
                    this.storyText.setText(R.string.st43);
                    this.moralText.setText(R.string.moralst43);
                    return;
                case "sixty_five":
                    this.currentStory = 65;
                    this.titleView.setText(R.string.sixty_five_title);
                    this.storyImage.setImageResource(R.drawable.st65);
                    this.storyText.setText(R.string.st65);
                    this.moralText.setText(R.string.moralst65);
                    return;
                case "sixty_four":
                    this.currentStory = 64;
                    // The title resource name differs in form from its neighbours but is used as
                    // it stands. Only the case key and currentStory have to match the play chain.
                    this.titleView.setText(R.string.sixty_foure_title);
                    this.storyImage.setImageResource(R.drawable.st64);
                    this.storyText.setText(R.string.st64);
                    this.moralText.setText(R.string.moralst64);
                    return;
                case "sixty_nine":
                    this.currentStory = 69;
                    this.titleView.setText(R.string.sixty_nine_title);
                    this.storyImage.setImageResource(R.drawable.st69);
                    this.storyText.setText(R.string.st69);
                    this.moralText.setText(R.string.moralst69);
                    return;
                case "fourty_five":
                    this.currentStory = 45;
                    this.titleView.setText(R.string.fourty_five_title);
                    this.storyImage.setImageResource(R.drawable.st45);
                    this.storyText.setText(R.string.st45);
                    return;
                case "fourty_four":
                    this.currentStory = 44;
                    this.titleView.setText(R.string.fourty_four_title);
                    this.storyImage.setImageResource(R.drawable.st44);
                    this.storyText.setText(R.string.st44);
                    return;
                case "fourty_nine":
                    this.currentStory = 49;
                    this.titleView.setText(R.string.fourty_nine_title);
                    this.storyImage.setImageResource(R.drawable.st49);
                    this.storyText.setText(R.string.st49);
                    return;
                case "nineteen":
                    this.currentStory = 19;
                    this.titleView.setText(R.string.nineteen_title);
                    this.storyImage.setImageResource(R.drawable.st19);
                    this.storyText.setText(R.string.st19);
                    return;
                case "seventy_one":
                    this.currentStory = 71;
                    this.titleView.setText(R.string.seventy_one_title);
                    this.storyImage.setImageResource(R.drawable.st71);
                    this.storyText.setText(R.string.st71);
                    this.moralText.setText(R.string.moralst71);
                    return;
                case "seventy_six":
                    this.currentStory = 76;
                    this.titleView.setText(R.string.seventy_six_title);
                    this.storyImage.setImageResource(R.drawable.st76);
                    this.storyText.setText(R.string.st76);
                    this.moralText.setText(R.string.moralst76);
                    return;
                case "seventy_two":
                    this.currentStory = 72;
                    this.titleView.setText(R.string.seventy_two_title);
                    this.storyImage.setImageResource(R.drawable.st72);
                    this.storyText.setText(R.string.st72);
                    this.moralText.setText(R.string.moralst72);
                    return;
                case "twenty_one":
                    this.currentStory = 21;
                    this.titleView.setText(R.string.twenty_one_title);
                    this.storyImage.setImageResource(R.drawable.st21);
                    this.storyText.setText(R.string.st21);
                    return;
                case "twenty_six":
                    this.currentStory = 26;
                    this.titleView.setText(R.string.twenty_six_title);
                    this.storyImage.setImageResource(R.drawable.st26);
                    this.storyText.setText(R.string.st26);
                    return;
                case "twenty_two":
                    this.currentStory = 22;
                    this.titleView.setText(R.string.twenty_two_title);
                    this.storyImage.setImageResource(R.drawable.st22);
                    this.storyText.setText(R.string.st22);
                    return;
                case "fourteen":
                    this.currentStory = 14;
                    this.titleView.setText(R.string.fourteen_title);
                    this.storyImage.setImageResource(R.drawable.st14);
                    this.storyText.setText(R.string.st14);
                    this.moralText.setText(R.string.moralst14);
                    return;
                case "eighty_one":
                    this.currentStory = 81;
                    this.titleView.setText(R.string.eighty_one_title);
                    this.storyImage.setImageResource(R.drawable.st81);
                    this.storyText.setText(R.string.st81);
                    this.moralText.setText(R.string.moralst81);
                    return;
                case "eighty_six":
                    this.currentStory = 86;
                    this.titleView.setText(R.string.eighty_six_title);
                    this.storyImage.setImageResource(R.drawable.st86);
                    this.storyText.setText(R.string.st86);
                    return;
                case "eighty_two":
                    this.currentStory = 82;
                    this.titleView.setText(R.string.eighty_two_title);
                    this.storyImage.setImageResource(R.drawable.st82);
                    this.storyText.setText(R.string.st82);
                    this.moralText.setText(R.string.moralst82);
                    return;
                case "thirteen":
                    this.currentStory = 13;
                    this.titleView.setText(R.string.thirteen_title);
                    this.storyImage.setImageResource(R.drawable.st13);
                    this.storyText.setText(R.string.st13);
                    this.moralText.setText(R.string.moralst13);
                    return;
                case "sixty_eight":
                    this.currentStory = 68;
                    this.titleView.setText(R.string.sixty_eight_title);
                    this.storyImage.setImageResource(R.drawable.st68);
                    this.storyText.setText(R.string.st68);
                    this.moralText.setText(R.string.moralst68);
                    return;
                case "sixty_seven":
                    this.currentStory = 67;
                    this.titleView.setText(R.string.sixty_seven_title);
                    this.storyImage.setImageResource(R.drawable.st67);
                    this.storyText.setText(R.string.st67);
                    this.moralText.setText(R.string.moralst67);
                    return;
                case "sixty_three":
                    this.currentStory = 63;
                    this.titleView.setText(R.string.sixty_three_title);
                    this.storyImage.setImageResource(R.drawable.st63);
                    this.storyText.setText(R.string.st63);
                    this.moralText.setText(R.string.moralst63);
                    return;
                case "fifty_eight":
                    this.currentStory = 58;
                    this.titleView.setText(R.string.fifty_eight_title);
                    this.storyImage.setImageResource(R.drawable.st58);
                    this.storyText.setText(R.string.st58);
                    return;
                case "fifty_seven":
                    this.currentStory = 57;
                    this.titleView.setText(R.string.fifty_seven_title);
                    this.storyImage.setImageResource(R.drawable.st57);
                    this.storyText.setText(R.string.st57);
                    return;
                case "fifty_three":
                    this.currentStory = 53;
                    this.titleView.setText(R.string.fifty_three_title);
                    this.storyImage.setImageResource(R.drawable.st53);
                    this.storyText.setText(R.string.st53);
                    return;
                case "fifty_five":
                    this.currentStory = 55;
                    this.titleView.setText(R.string.fifty_five_title);
                    this.storyImage.setImageResource(R.drawable.st55);
                    this.storyText.setText(R.string.st55);
                    this.moralText.setText(R.string.moralst55);
                    return;
                case "fifty_four":
                    this.currentStory = 54;
                    this.titleView.setText(R.string.fifty_four_title);
                    this.storyImage.setImageResource(R.drawable.st54);
                    this.storyText.setText(R.string.st54);
                    return;
                case "fifty_nine":
                    this.currentStory = 59;
                    this.titleView.setText(R.string.fifty_nine_title);
                    this.storyImage.setImageResource(R.drawable.st59);
                    this.storyText.setText(R.string.st59);
                    this.moralText.setText(R.string.moralst59);
                    return;
                case "eighty_eight":
                    this.currentStory = 88;
                    this.titleView.setText(R.string.eighty_eight_title);
                    this.storyImage.setImageResource(R.drawable.st88);
                    this.storyText.setText(R.string.st88);
                    return;
                case "eighty_seven":
                    this.currentStory = 87;
                    this.titleView.setText(R.string.eighty_seven_title);
                    this.storyImage.setImageResource(R.drawable.st87);
                    this.storyText.setText(R.string.st87);
                    return;
                case "eighty_three":
                    this.currentStory = 83;
                    this.titleView.setText(R.string.eighty_three_title);
                    this.storyImage.setImageResource(R.drawable.st83);
                    this.storyText.setText(R.string.st83);
                    return;
                case "eighteen":
                    this.currentStory = 18;
                    this.titleView.setText(R.string.eighteen_title);
                    this.storyImage.setImageResource(R.drawable.st18);
                    this.storyText.setText(R.string.st18);
                    return;
                case "fourty_one":
                    this.currentStory = 41;
                    this.titleView.setText(R.string.fourty_one_title);
                    this.storyImage.setImageResource(R.drawable.st41);
                    this.storyText.setText(R.string.st41);
                    this.moralText.setText(R.string.moralst41);
                    return;
                case "fourty_six":
                    this.currentStory = 46;
                    this.titleView.setText(R.string.fourty_six_title);
                    this.storyImage.setImageResource(R.drawable.st46);
                    this.storyText.setText(R.string.st46);
                    return;
                case "fourty_two":
                    this.currentStory = 42;
                    this.titleView.setText(R.string.fourty_two_title);
                    this.storyImage.setImageResource(R.drawable.st42);
                    this.storyText.setText(R.string.st42);
                    this.moralText.setText(R.string.moralst42);
                    return;
                case "seventy":
                    this.currentStory = 70;
                    this.titleView.setText(R.string.seventy_title);
                    this.storyImage.setImageResource(R.drawable.st70);
                    this.storyText.setText(R.string.st70);
                    this.moralText.setText(R.string.moralst70);
                    return;
                // Story 16 is the only case that sets its body from a literal rather than a string
                // resource.
                case "sixteen":
                    this.currentStory = 16;
                    this.titleView.setText(R.string.sixteen_title);
                    this.storyImage.setImageResource(R.drawable.st16);
                    // Because this is a literal, resource qualifiers for other languages or
                    // configurations do not apply to it. The play listener holds its own copy of
                    // the text.
                    this.storyText.setText("Once, a wolf was very hungry. It looked for food here and there. But it couldn't get any. At last it found a loaf of bread and piece of meat in the hole of a tree.\n" +
                            "The hungry wolf squeezed into the hole. It ate all the food. It was a woodcutter's lunch. He was on his way back to the tree to have lunch. But he saw there was no food in the hole, instead, a wolf.\n" +
                            "On seeing the woodcutter, the wolf tried to get out of the hole. But it couldn't.\n" +
                            "        Its tummy was swollen.The woodcutter caught the wolf and gave it nice beatings.");
                    return;
                // An unlisted key leaves currentStory at 0 and every view as the layout made it.
                // The play button then speaks nothing, while silent, back and share still work.
                default:
                    return;
            }
        }
    }

    /**
     * The engine calls this once binding finishes, passing a status. 0 is TextToSpeech.SUCCESS; on
     * any other status the language and rate are left at the engine's defaults.
     */
    @Override
    public void onInit(int i) {
        if (i == 0) {
            // Locale.UK asks for British English. It is set here rather than in onResume, because
            // the engine accepts settings only after it reports success.
            this.tts.setLanguage(Locale.UK);
            // 1.0 is the normal rate: 2.0 would speak twice as fast and 0.5 at half speed. Each
            // new engine built in onResume gets this value again in its own onInit.
            this.tts.setSpeechRate(1.0f);
        }
    }

    /**
     * Each return to the foreground creates a new engine, since onPause shut the last one down.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Passing this activity as the listener routes the readiness status to onInit above. The
        // constructor returns before initialisation finishes, so onInit arrives later as a
        // callback.
        this.tts = new TextToSpeech(this, this);
    }

    @Override
    public void onPause() {
        // A local copy is read once for the null check. The field is still used for shutdown
        // below, and it holds the same instance.
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            // stop comes first, ending the current utterance and emptying the queue. shutdown then
            // releases the engine, so nothing keeps speaking after the activity leaves the
            // foreground.
            textToSpeech.stop();
            // The field keeps the shut-down instance until onResume replaces it. The null checks
            // elsewhere in this class only guard against the engine never having been created.
            this.tts.shutdown();
        }
        // The cleanup runs before the superclass pause, so speech ends before the framework
        // finishes pausing the activity.
        super.onPause();
    }
}
