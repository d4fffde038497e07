/*
 * Holds the Activity it is constructed with in a final field and offers no operations on it.
 */
package com.example.ahsan.kidsstories.utils;

import android.app.Activity;

/**
 * Helper bound to one screen.
 */
public class ActivityHelper {
    private final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
