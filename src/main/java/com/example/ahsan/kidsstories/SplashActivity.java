package com.example.ahsan.kidsstories;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

public class SplashActivity extends AppCompatActivity {
  MediaPlayer splashSound;
  InterstitialAd interstitialAd;
  private final Handler splashTimer = new Handler();

  /**
   * Finishing the splash keeps it off the back stack, so back from MainActivity does not return
   * here. The timer is cancelled, so an ad callback that opens MainActivity first is not
   * followed by a second copy from the timer.
   */
  private void openMainActivity() {
    splashTimer.removeCallbacksAndMessages(null);
    startActivity(new Intent(SplashActivity.this, MainActivity.class));
    finish();
  }

  /**
   * Back is ignored, so the splash leaves only by the timer or an ad callback.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    splashSound = MediaPlayer.create(this, R.raw.splash_kids_stories);
    splashSound.start();
    interstitialAd = new InterstitialAd(SplashActivity.this);
    interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_one));
    AdRequest.Builder adBuilder = new AdRequest.Builder();
    adBuilder.i(true);
    AdRequest adRequest = adBuilder.build();

    interstitialAd.loadAd(adRequest);
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        super.onAdClosed();
        openMainActivity();
      }
    });

    // After 7000 ms the ad is shown if isLoaded() reports true; otherwise the app moves on
    // without it.
    splashTimer.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (interstitialAd.isLoaded()) {
          interstitialAd.show();
        } else {
          openMainActivity();
        }
      }
    }, 7000);
    // This replaces the listener set above; only this one stays active.
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        super.onAdClosed();
        openMainActivity();
      }

      @Override
      public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        openMainActivity();
      }

      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
      }
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The player is released whenever the splash loses the foreground, including when MainActivity
    // starts.
    splashSound.release();
  }
}
