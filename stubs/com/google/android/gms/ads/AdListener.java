// Stand-in for the mobile ads service's ad listener (not the real SDK): every callback is empty.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad has loaded. */
    public void N() {
    }

    /** The ad was closed. */
    public void D() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void I(LoadAdError error) {
    }
}
