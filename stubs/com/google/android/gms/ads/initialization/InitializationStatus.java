// Stand-in for the mobile ads service's start-up status (not the real SDK).
package com.google.android.gms.ads.initialization;

/**
 * Empty in this stub, while the SDK's status reports the state of each adapter.
 */
public final class InitializationStatus {
}
