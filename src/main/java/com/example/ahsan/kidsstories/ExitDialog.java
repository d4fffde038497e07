/*
 * Shows a full-screen, title-less exit dialog over the given activity, with a banner ad, a
 * blinking promo icon and three buttons. onCreate inflates the layout, binds the views, starts the
 * ad load and wires every click handler, so the buttons are set up only once the dialog is first
 * shown. Yes finishes the activity and ends the process, No dismisses the dialog, Rate opens this
 * app's store listing, and the icon opens another app's store page.
 */
package com.example.ahsan.kidsstories;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.loreapps.storiesforkids.kidsstoriesbook.storybook.stortstories.R;

public final class ExitDialog extends Dialog {
	/**
	 * Owning activity, used for ad setup, for starting store intents and for finishing on Yes.
	 */
	public Activity activity;
	public Button yesButton;
	public Button noButton;
	public Button rateButton;

	public ExitDialog(Activity a) {
		super(a);
		activity = a;
	}

	/***********************************
	 ****** On Create Method ******
	 **********************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A transparent window background stops the default dialog frame from drawing behind the
		// layout.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView adds content, so this order is
		// required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.custom_dialog);
		yesButton =  findViewById(R.id.yes);
		noButton =  findViewById(R.id.no);
		rateButton =  findViewById(R.id.rate_id);
		LinearLayout bmiIcon =  findViewById(R.id.bmi_icon_id);
		// Mobile Ads initialization runs each time the dialog is created, ahead of the banner
		// request.
		MobileAds.initialize(activity.getApplicationContext(), activity.getResources().getString(R.string.app_id));

		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus status) {
			}
		});

		// Gets the banner ad view defined in the dialog layout.
		final AdView adView =  findViewById(R.id.adView);

		// A banner request is made each time the dialog is created. The view is made visible only
		// from the listener's onAdLoaded callback.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded(){
				super.onAdLoaded();
				adView.setVisibility(View.VISIBLE);
			}
		});
		// Alpha runs from 0 to 1 over 700 ms after a 20 ms offset, then reverses, so the icon
		// fades in and out forever and one full blink takes 1400 ms.
		Animation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(700); //You can manage the blinking time with this parameter
		anim.setStartOffset(20);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);
		bmiIcon.startAnimation(anim);

		bmiIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A plain view intent on a web store link, started from the owning activity rather
				// than the dialog.
				Uri appLink = Uri.parse("https://play.google.com/store/apps/details?id=com.example.bmi.calculator&hl=en");
				Intent intent = new Intent(Intent.ACTION_VIEW, appLink);
				activity.startActivity(intent);
			}
		});

		yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finish closes this activity, then System.exit(0) ends the whole process, so
				// other activities in the back stack go too.
				activity.finish();
				System.exit(0);
			}
		});

		noButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Dismiss only hides the dialog; the activity keeps running and the same dialog
				// can be shown again.
				dismiss();
			}
		});
		/***********************************
		 ****** Rate Button On Click ******
		 **********************************/
		rateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The market: scheme is tried first; when no activity handles it,
				// ActivityNotFoundException falls back to the web listing for the same package
				// name.
				Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// NO_HISTORY keeps the store screen out of history, and NEW_DOCUMENT with
				// MULTIPLE_TASK opens it as its own document task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
				}
			}
		});
	}
}
