// Stand-in for the mobile ads service's load error (not the real SDK).
package com.google.android.gms.ads;

/**
 * Keeps its code and message but offers no getters for them, unlike the SDK's error, which exposes
 * both.
 */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
