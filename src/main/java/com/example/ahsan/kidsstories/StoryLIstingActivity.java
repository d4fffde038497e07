/*
 * Shows a screen of ninety story buttons. Each tap plays a short click sound, records a text key
 * for that story, and runs an interstitial ad before opening SelectedStoryActivity with the key as
 * the "story" extra. onCreate sets the layout, binds the buttons through bindStoryButtons, and
 * gives each button a listener that calls playClickSound and then selectStory. selectStory stores
 * the key and calls showAdThenOpenStory, whose ad listener later reads the stored key and the
 * current interstitialAd field. The story opens from onAdClosed, from onAdFailedToLoad, or from
 * onAdLoaded when isLoaded is false; useSecondAdText alternates the ad unit resource across
 * successful loads.
 */
package com.example.ahsan.kidsstories;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ahsan.kidsstories.utils.ActivityHelper;
import com.example.ahsan.kidsstories.utils.AppActionsHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

/**
 * Holds three pieces of screen state that the ad callbacks read after a tap: the current
 * interstitialAd, the ad unit toggle and the selected key. They are plain instance fields, so a
 * newly created instance of this activity starts again with no ad and with the interstitial_one
 * resource selected.
 */
public class StoryLIstingActivity extends AppCompatActivity {

    /**
     * One field per story button, matching ids story1 to story90 in the layout. bindStoryButtons
     * fills them and onCreate uses them to attach listeners. If the layout lacks one of these ids,
     * findViewById returns null and the matching setOnClickListener call in onCreate throws a
     * NullPointerException. The layout and these ninety fields therefore have to stay in step.
     */
    private Button storyButton1, storyButton2, storyButton3, storyButton4, storyButton5, storyButton6, storyButton7, storyButton8, storyButton9, storyButton10, storyButton11, storyButton12, storyButton13, storyButton14, storyButton15, storyButton16, storyButton17, storyButton18, storyButton19, storyButton20, storyButton21, storyButton22, storyButton23, storyButton24, storyButton25, storyButton26, storyButton27, storyButton28, storyButton29, storyButton30, storyButton31, storyButton32, storyButton33, storyButton34, storyButton35, storyButton36, storyButton37, storyButton38, storyButton39, storyButton40, storyButton41, storyButton42, storyButton43, storyButton44, storyButton45, storyButton46, storyButton47, storyButton48, storyButton49, storyButton50, storyButton51, storyButton52, storyButton53, storyButton54, storyButton55, storyButton56, storyButton57, storyButton58, storyButton59, storyButton60, storyButton61, storyButton62, storyButton63, storyButton64, storyButton65, storyButton66, storyButton67, storyButton68, storyButton69, storyButton70, storyButton71, storyButton72, storyButton73, storyButton74, storyButton75, storyButton76, storyButton77, storyButton78, storyButton79, storyButton80, storyButton81, storyButton82, storyButton83, storyButton84, storyButton85, storyButton86, storyButton87, storyButton88, storyButton89, storyButton90;

    /**
     * This is replaced on every selection, and the instance it held loses its listener. The
     * listener callbacks read this field, which is then always the instance they belong to.
     */
    InterstitialAd interstitialAd;
    /**
     * Picks which string resource is passed to setAdUnitId on the next selection. It only flips
     * inside onAdLoaded, so while onAdLoaded never runs, every selection keeps using the same one.
     */
    private boolean useSecondAdText = false;

    /**
     * This is read inside the listener callbacks when they fire, not when the request is made. A
     * second tap before a callback runs silences that callback, so only the newest story opens.
     */
    String selectedStoryKey = "";

    /**
     * Failures here are contained so the click always goes on to selectStory. A new MediaPlayer is
     * created for every tap and released when the sound ends.
     */
    private void playClickSound() {
        try {
            // If create cannot build a player it returns null. The NullPointerException that
            // follows is then caught below, so a missing or unplayable sound does not block the
            // story.
            MediaPlayer mp = MediaPlayer.create(StoryLIstingActivity.this, R.raw.button_tick);
            // Releasing on completion frees each tap's player once its sound has finished, so
            // players do not pile up across many taps.
            mp.setOnCompletionListener(MediaPlayer::release);
            // start returns at once and the sound plays while the ad request goes ahead. Quick
            // taps can overlap, each on its own player.
            mp.start();
        } catch (Exception e) {
            // The printed stack trace is the only sign of a failed sound; no field changes on this
            // path.
            e.printStackTrace();
        }
    }

    /**
     * Looks up the ninety buttons by id in the content view that onCreate sets, so it must run
     * after setContentView. Called earlier, every lookup would return null. Each cast to Button
     * throws a ClassCastException if the view with that id is some other type. The method only
     * fills fields; listeners are attached later in onCreate.
     */
    private void bindStoryButtons() {
        // Field n takes id story n: storyButton1 is R.id.story1, and the same numbering runs up to
        // storyButton90 and R.id.story90.
        storyButton1 = (Button) findViewById(R.id.story1);
        storyButton2 = (Button) findViewById(R.id.story2);
        storyButton3 = (Button) findViewById(R.id.story3);
        storyButton4 = (Button) findViewById(R.id.story4);
        storyButton5 = (Button) findViewById(R.id.story5);
        storyButton6 = (Button) findViewById(R.id.story6);
        storyButton7 = (Button) findViewById(R.id.story7);
        storyButton8 = (Button) findViewById(R.id.story8);
        storyButton9 = (Button) findViewById(R.id.story9);
        storyButton10 = (Button) findViewById(R.id.story10);


        storyButton11 = (Button) findViewById(R.id.story11);
        storyButton12 = (Button) findViewById(R.id.story12);
        storyButton13 = (Button) findViewById(R.id.story13);
        storyButton14 = (Button) findViewById(R.id.story14);
        storyButton15 = (Button) findViewById(R.id.story15);
        storyButton16 = (Button) findViewById(R.id.story16);
        storyButton17 = (Button) findViewById(R.id.story17);
        storyButton18 = (Button) findViewById(R.id.story18);
        storyButton19 = (Button) findViewById(R.id.story19);
        storyButton20 = (Button) findViewById(R.id.story20);

        storyButton21 = (Button) findViewById(R.id.story21);
        storyButton22 = (Button) findViewById(R.id.story22);
        storyButton23 = (Button) findViewById(R.id.story23);
        storyButton24 = (Button) findViewById(R.id.story24);
        storyButton25 = (Button) findViewById(R.id.story25);
        storyButton26 = (Button) findViewById(R.id.story26);
        storyButton27 = (Button) findViewById(R.id.story27);
        storyButton28 = (Button) findViewById(R.id.story28);
        storyButton29 = (Button) findViewById(R.id.story29);
        storyButton30 = (Button) findViewById(R.id.story30);


        storyButton31 = (Button) findViewById(R.id.story31);
        storyButton32 = (Button) findViewById(R.id.story32);
        storyButton33 = (Button) findViewById(R.id.story33);
        storyButton34 = (Button) findViewById(R.id.story34);
        storyButton35 = (Button) findViewById(R.id.story35);
        storyButton36 = (Button) findViewById(R.id.story36);
        storyButton37 = (Button) findViewById(R.id.story37);
        storyButton38 = (Button) findViewById(R.id.story38);
        storyButton39 = (Button) findViewById(R.id.story39);
        storyButton40 = (Button) findViewById(R.id.story40);


        storyButton41 = (Button) findViewById(R.id.story41);
        storyButton42 = (Button) findViewById(R.id.story42);
        storyButton43 = (Button) findViewById(R.id.story43);
        storyButton44 = (Button) findViewById(R.id.story44);
        storyButton45 = (Button) findViewById(R.id.story45);
        storyButton46 = (Button) findViewById(R.id.story46);
        storyButton47 = (Button) findViewById(R.id.story47);
        storyButton48 = (Button) findViewById(R.id.story48);
        storyButton49 = (Button) findViewById(R.id.story49);
        storyButton50 = (Button) findViewById(R.id.story50);

        storyButton51 = (Button) findViewById(R.id.story51);
        storyButton52 = (Button) findViewById(R.id.story52);
        storyButton53 = (Button) findViewById(R.id.story53);
        storyButton54 = (Button) findViewById(R.id.story54);
        storyButton55 = (Button) findViewById(R.id.story55);
        storyButton56 = (Button) findViewById(R.id.story56);
        storyButton57 = (Button) findViewById(R.id.story57);
        storyButton58 = (Button) findViewById(R.id.story58);
        storyButton59 = (Button) findViewById(R.id.story59);
        storyButton60 = (Button) findViewById(R.id.story60);


        storyButton61 = (Button) findViewById(R.id.story61);
        storyButton62 = (Button) findViewById(R.id.story62);
        storyButton63 = (Button) findViewById(R.id.story63);
        storyButton64 = (Button) findViewById(R.id.story64);
        storyButton65 = (Button) findViewById(R.id.story65);
        storyButton66 = (Button) findViewById(R.id.story66);
        storyButton67 = (Button) findViewById(R.id.story67);
        storyButton68 = (Button) findViewById(R.id.story68);
        storyButton69 = (Button) findViewById(R.id.story69);
        storyButton70 = (Button) findViewById(R.id.story70);

        storyButton71 = (Button) findViewById(R.id.story71);
        storyButton72 = (Button) findViewById(R.id.story72);
        storyButton73 = (Button) findViewById(R.id.story73);
        storyButton74 = (Button) findViewById(R.id.story74);
        storyButton75 = (Button) findViewById(R.id.story75);
        storyButton76 = (Button) findViewById(R.id.story76);
        storyButton77 = (Button) findViewById(R.id.story77);
        storyButton78 = (Button) findViewById(R.id.story78);
        storyButton79 = (Button) findViewById(R.id.story79);
        storyButton80 = (Button) findViewById(R.id.story80);

        storyButton81 = (Button) findViewById(R.id.story81);
        storyButton82 = (Button) findViewById(R.id.story82);
        storyButton83 = (Button) findViewById(R.id.story83);
        storyButton84 = (Button) findViewById(R.id.story84);
        storyButton85 = (Button) findViewById(R.id.story85);
        storyButton86 = (Button) findViewById(R.id.story86);
        storyButton87 = (Button) findViewById(R.id.story87);
        storyButton88 = (Button) findViewById(R.id.story88);
        storyButton89 = (Button) findViewById(R.id.story89);
        // This lookup closes the range at ninety. A new story needs a field, a lookup here and a
        // listener in onCreate.
        storyButton90 = (Button) findViewById(R.id.story90);


    }

    /**
     * Starts the interstitial flow for the key already stored in selectedStoryKey. Each call
     * builds a new InterstitialAd with a new listener and overwrites the field. A tap that arrives
     * before earlier callbacks run takes their listener off the older instance, so the story
     * opens once, for the newer key.
     */
    public void showAdThenOpenStory() {
        // On the first call the field is still null, so this step is skipped. On later calls it
        // must run before the field is overwritten, because after that the older instance can no
        // longer be reached from this method.
        if (interstitialAd != null) {
            interstitialAd.setAdListener(null);
        }
        // A fresh instance is made for every selection, using this activity as its context. The
        // earlier one is not reused, even if it had finished loading.
        interstitialAd = new InterstitialAd(this);
        // The resource is chosen from the flag as it stands now. onAdLoaded flips the flag for
        // the following call, not this one. Example: first selection uses interstitial_one; if
        // onAdLoaded runs, the second uses interstitial_two and the third goes back to
        // interstitial_one.
        if (useSecondAdText) {
            interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_two));
        } else {
            interstitialAd.setAdUnitId(getApplicationContext().getResources().getString(R.string.interstitial_one));
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.i(true);
        AdRequest adRequest = builder.build();

        // loadAd only starts the request; its outcome arrives later through the listener set next.
        // That is why every path that opens the story sits in those callbacks rather than here.
        interstitialAd.loadAd(adRequest);
        // The anonymous listener reads selectedStoryKey, useSecondAdText and interstitialAd from
        // the activity each time a callback fires, not values captured when it is created.
        interstitialAd.setAdListener(new AdListener() {

            // Runs after the ad shown in onAdLoaded is dismissed, and is the route to the story
            // whenever an ad was displayed. Trace: tap, load succeeds, onAdLoaded flips the flag
            // and calls show, the user closes the ad, and this callback starts
            // SelectedStoryActivity.
            @Override
            public void onAdClosed() {

                // The intent is built here, at callback time, so it carries the key of the latest
                // tap.
                Intent intent = new Intent(StoryLIstingActivity.this, SelectedStoryActivity.class);
                // The extra name "story" carries the key to SelectedStoryActivity. The value is
                // one of the ninety strings passed to selectStory, such as "one" or "ninety".
                intent.putExtra("story", selectedStoryKey);
                // startActivity is called on this activity, so the story screen is placed on top
                // of the listing in the same task.
                StoryLIstingActivity.this.startActivity(intent);
                // overridePendingTransition has to follow startActivity to apply the slide-in and
                // slide-out animations to this launch.
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }

            // Runs when the request fails, so a failed load still opens the story, with no ad
            // shown and without flipping useSecondAdText. Example: if every load fails, each tap
            // opens the story from here and every request keeps using interstitial_one.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The superclass call comes first. The story is then opened with the same three
                // steps as in onAdClosed.
                super.onAdFailedToLoad(loadAdError);
                Intent intent = new Intent(StoryLIstingActivity.this, SelectedStoryActivity.class);
                intent.putExtra("story", selectedStoryKey);
                StoryLIstingActivity.this.startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }

            // A successful load is the only place the ad unit flag changes, so the alternation
            // counts loads, not taps.
            @Override
            public void onAdLoaded() {
                // The flip happens before isLoaded is checked. A load whose ad is then not shown
                // still moves the next selection to the other resource.
                useSecondAdText = !useSecondAdText;

                // isLoaded is checked on the field, which is the instance this listener is attached
                // to.
                if (interstitialAd.isLoaded()) {
                    // show hands the screen to the ad. The story does not open here but later,
                    // from onAdClosed.
                    interstitialAd.show();
                } else {

                    // When isLoaded returns false the story is opened here directly, so the user is
                    // not left on the listing with nothing happening.
                    Intent intent = new Intent(StoryLIstingActivity.this, SelectedStoryActivity.class);
                    // Uses the same extra name and animations as the other two paths, so all three
                    // launches reach SelectedStoryActivity in the same form.
                    intent.putExtra("story", selectedStoryKey);
                    StoryLIstingActivity.this.startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);

                }

            }
        });

    }

    /**
     * Entry point for every button. The key must be stored before showAdThenOpenStory runs,
     * because the ad callbacks read the field rather than an argument. Example: tapping button 21
     * passes "twenty_one", which becomes the "story" extra once one of the callbacks fires.
     */
    public void selectStory(String selectedStory) {
        this.selectedStoryKey = selectedStory;
        showAdThenOpenStory();
    }


    /**
     * Back runs the default handling first, and finish then closes this listing screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The order of steps matters. setContentView must come before bindStoryButtons so the ids
     * resolve. Binding must come before the listeners are attached, or each setOnClickListener
     * call meets a null field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define story1 through story90 as Buttons for the binding below to
        // succeed.
        setContentView(R.layout.activity_story_listing);

        // AppActionsHelper is built with this activity and init is then called with it. Both steps
        // run before any button is bound, so they finish before the first tap can arrive.
        AppActionsHelper appActionsHelper = new AppActionsHelper(StoryLIstingActivity.this);
        appActionsHelper.init(StoryLIstingActivity.this);
        ActivityHelper activityHelper = new ActivityHelper(StoryLIstingActivity.this);


        // After this call all ninety fields refer to views in the layout, and the listener setup
        // below depends on that.
        bindStoryButtons();

        // Every listener follows the same two steps, sound then selection, and differs only in its
        // key. Keys are English number words, with an underscore between a tens word and a units
        // word past twenty. For example, button 21 sends "twenty_one" and button 30 sends
        // "thirty".
        storyButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound is started before selectStory; playClickSound catches its own
                // failures, so a sound problem cannot stop the selection.
                playClickSound();
                selectStory("one");

            }
        });

        storyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("two");

            }
        });

        storyButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("three");

            }
        });

        storyButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("four");

            }
        });

        storyButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("five");

            }
        });

        storyButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("six");

            }
        });

        storyButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seven");

            }
        });

        storyButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eight");

            }
        });

        storyButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("nine");

            }
        });

        storyButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("ten");

            }
        });


        // Buttons 11 to 20 use single-word keys, "eleven" through "twenty", with no underscore.
        storyButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eleven");

            }
        });

        storyButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twelve");

            }
        });

        storyButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirteen");

            }
        });

        storyButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourteen");

            }
        });

        storyButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifteen");

            }
        });

        storyButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixteen");

            }
        });

        storyButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventeen");

            }
        });

        storyButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighteen");

            }
        });

        storyButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("nineteen");

            }
        });

        storyButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty");

            }
        });

        // Button 21 starts the compound keys. "twenty_one" to "twenty_nine" put an underscore
        // between the tens word and the units word.
        storyButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_one");

            }
        });

        storyButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_two");

            }
        });

        storyButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_three");

            }
        });

        storyButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_four");

            }
        });

        storyButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_five");

            }
        });

        storyButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_six");

            }
        });

        storyButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_seven");

            }
        });

        storyButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_eight");

            }
        });

        storyButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("twenty_nine");

            }
        });

        storyButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty");

            }
        });

        // The thirties follow the same pattern: button 31 sends "thirty_one" and button 39 sends
        // "thirty_nine".
        storyButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_one");

            }
        });

        storyButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_two");

            }
        });

        storyButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_three");

            }
        });

        storyButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_four");

            }
        });

        storyButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_five");

            }
        });

        storyButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_six");

            }
        });

        storyButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_seven");

            }
        });

        storyButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_eight");

            }
        });

        storyButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("thirty_nine");

            }
        });

        // Keys for buttons 40 to 49 use the stem "fourty", as in "fourty" and "fourty_one". The
        // string reaches SelectedStoryActivity unchanged, so editing the spelling here changes the
        // value that activity receives.
        storyButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty");

            }
        });

        storyButton41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_one");

            }
        });

        storyButton42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_two");

            }
        });

        storyButton43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_three");

            }
        });

        storyButton44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_four");

            }
        });

        storyButton45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_five");

            }
        });

        storyButton46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_six");

            }
        });

        storyButton47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_seven");

            }
        });

        storyButton48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_eight");

            }
        });

        storyButton49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fourty_nine");

            }
        });

        // Button 50 sends "fifty". The tens words from here on are "fifty", "sixty", "seventy",
        // "eighty" and "ninety", each followed by underscore forms up to nine.
        storyButton50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty");

            }
        });

        storyButton51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_one");

            }
        });

        storyButton52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_two");

            }
        });

        storyButton53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_three");

            }
        });

        storyButton54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_four");

            }
        });

        storyButton55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_five");

            }
        });

        storyButton56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_six");

            }
        });

        storyButton57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_seven");

            }
        });

        storyButton58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_eight");

            }
        });

        storyButton59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("fifty_nine");

            }
        });

        storyButton60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty");

            }
        });

        // Button 61 sends "sixty_one". Every key in the sixties starts with "sixty".
        storyButton61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_one");

            }
        });

        storyButton62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_two");

            }
        });

        storyButton63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_three");

            }
        });

        storyButton64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_four");

            }
        });

        storyButton65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_five");

            }
        });

        storyButton66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_six");

            }
        });

        storyButton67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_seven");

            }
        });

        storyButton68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_eight");

            }
        });

        storyButton69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("sixty_nine");

            }
        });

        storyButton70.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy");

            }
        });

        // Button 71 sends "seventy_one". The seventies keep the same underscore form up to
        // "seventy_nine".
        storyButton71.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_one");

            }
        });

        storyButton72.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_two");

            }
        });

        storyButton73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_three");

            }
        });

        storyButton74.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_four");

            }
        });

        storyButton75.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_five");

            }
        });

        storyButton76.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_six");

            }
        });

        storyButton77.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_seven");

            }
        });

        storyButton78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_eight");

            }
        });

        storyButton79.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("seventy_nine");

            }
        });

        // Each key is a literal string, and only the key travels in the intent. Two buttons given
        // the same key would therefore open the same story.
        storyButton80.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty");

            }
        });

        // Button 81 sends "eighty_one". The eighties run up to "eighty_nine" on button 89.
        storyButton81.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_one");

            }
        });

        storyButton82.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_two");

            }
        });

        storyButton83.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_three");

            }
        });

        storyButton84.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_four");

            }
        });

        storyButton85.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_five");

            }
        });

        storyButton86.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_six");

            }
        });

        storyButton87.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_seven");

            }
        });

        storyButton88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_eight");

            }
        });

        storyButton89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("eighty_nine");

            }
        });

        // This is the last of the ninety listeners; button 90 sends "ninety". A story added after
        // it needs a field, a lookup in bindStoryButtons and a listener like this one.
        storyButton90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickSound();
                selectStory("ninety");

            }
        });

    }
}
