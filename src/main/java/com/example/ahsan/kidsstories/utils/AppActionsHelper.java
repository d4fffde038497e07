/*
 * Starts other apps from a screen. Two actions open store pages: they try the market: link first
 * and fall back to the https web page when no app handles it. A third action sends the app's web
 * link through a share chooser. Every action starts from the activity in the single field, which
 * the constructor sets and init may replace.
 */
package com.example.ahsan.kidsstories.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Store and share actions of the menu and the story screen. A store link that no app can open
 * falls back to the same page on the web.
 */
public class AppActionsHelper {
    private static final String DEVELOPER_ID = "example.developer";

    private Activity activity;

    public AppActionsHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Binds the helper to the activity that starts its actions.
     */
    public void init(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the developer's page in the store app.
     */
    public void openMoreApps() {
        openStorePage("dev?id=" + DEVELOPER_ID);
    }

    /**
     * Opens this app's page in the store app.
     */
    public void rateApp() {
        openStorePage("details?id=" + activity.getPackageName());
    }

    /**
     * Shares this app's store link as text, through a chooser.
     */
    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }

    private void openStorePage(String page) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }
}
