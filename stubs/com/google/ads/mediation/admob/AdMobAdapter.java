// Stand-in for the mobile ads service's own network adapter (not the real SDK): the app names it
// only as the key of its request extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
