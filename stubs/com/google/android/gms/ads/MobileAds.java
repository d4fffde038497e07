// Stand-in for the mobile ads service's start-up (not the real SDK): there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once with an empty status, unlike the SDK, which calls back only after the
        // service has started.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
