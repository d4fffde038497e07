/*
 * Home screen of the app. It binds the menu buttons to a tick sound, navigation and share, rate
 * and more-apps actions, and shows ExitDialog when the user leaves. onCreate preloads an
 * interstitial with a PG content rating and creates the dialog. The exit button builds a fresh
 * interstitial through loadInterstitialAd, and its listener shows either the ad or the dialog once
 * loading ends. Back shows the dialog directly. useSecondAd carries state between exit taps and
 * picks the ad unit for the next request.
 */
package com.example.ahsan.kidsstories;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.ahsan.kidsstories.utils.AppActionsHelper;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

public class MainActivity extends AppCompatActivity {
    private ImageButton exitButton;
    private AppActionsHelper appActions;
    private ImageButton rateButton;
    private ImageButton shareButton;
    private ImageButton moreAppsButton;
    LinearLayout privacyLayout;
    /**
     * Created once in onCreate and reused by back presses and by every ad callback, so it must
     * exist before any of them fire.
     */
    ExitDialog exitDialog;
    private ImageButton startButton;
    /**
     * Reassigned on every exit tap; the listener reads this field, so it refers to the latest
     * request.
     */
    InterstitialAd interstitialAd;
    /**
     * Chooses the interstitial unit id. The exit-flow listener flips it in onAdLoaded, so later
     * exit taps alternate between the two units.
     */
    private boolean useSecondAd=false;

    /**
     * Creates a new player on each tap, released when the sound ends. Failures are only logged, so
     * a missing sound never blocks the button's action.
     */
    private void playButtonSound() {
        try {
            // MediaPlayer.create returns null when the sound can't be prepared; the exception that
            // start then raises is caught below.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.button_tick);
            // Each tap creates a new player and no field holds it, so releasing on completion
            // frees its native resources.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void bindButtons() {
        startButton = findViewById(R.id.start_reading);
        moreAppsButton =  findViewById(R.id.more_apps);
        rateButton =  findViewById(R.id.rate_us);
        shareButton =  findViewById(R.id.share_app);
        exitButton =  findViewById(R.id.exit_app);
    }

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        // Example: useSecondAd false picks interstitial_one; a successful load flips it to true,
        // so the next exit tap requests interstitial_two, and the tap after that uses one again.
        interstitialAd.setAdUnitId(!useSecondAd ?
                getApplicationContext().getResources().getString(R.string.interstitial_one) :
                getApplicationContext().getResources().getString(R.string.interstitial_two));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Flipped only on a successful load, so a failed load leaves the same unit for the
                // next tap.
                useSecondAd=!useSecondAd;
                // When isLoaded() is false, the exit dialog is shown at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    exitDialog.show();
                }
            }

            @Override
            public void onAdClosed() {
                // Once the user closes the ad, the exit dialog follows, so the ad comes before the
                // dialog rather than replacing it.
                exitDialog.show();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load still shows the dialog, so the exit path never waits on ad
                // delivery.
                exitDialog.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back skips the ad and opens the exit dialog at once.
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(!useSecondAd ?
                getString(R.string.interstitial_one) :
                getString(R.string.interstitial_two));
        Bundle extras = new Bundle();
        // The PG rating is sent as AdMob network extras for this preloaded request only; the
        // request built in loadInterstitialAd has no extras.
        extras.putString("max_ad_content_rating", "PG");
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        interstitialAd.loadAd(adRequest);
        privacyLayout = findViewById(R.id.privacy_id);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://privacy.example/policy"));
                startActivity(intent);

            }
        });
        // Only the dialog object is built here; its views and listeners are created in its
        // onCreate on first show.
        exitDialog = new ExitDialog(this);
        bindButtons();
        appActions = new AppActionsHelper(this);
        appActions.init(this);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButtonSound();
                // Opens the story list; overridePendingTransition must come right after
                // startActivity to replace that transition with the slide.
                startActivity(new Intent(MainActivity.this, StoryLIstingActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButtonSound();
                appActions.openMoreApps();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButtonSound();
                appActions.rateApp();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButtonSound();
                appActions.shareApp();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playButtonSound();
                // Exit closes nothing directly; it starts a new ad load, and the listener then
                // decides whether the ad or the dialog appears.
                loadInterstitialAd();
            }
        });

    }
}
