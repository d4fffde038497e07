// Stand-in for the mobile ads service's ad request (not the real SDK).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;
    private final boolean flag;

    private AdRequest(Builder builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        flag = builder.flag;
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private boolean flag;

        /** Adds extras for an ad network adapter. */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            networkExtras.put(adapter, extras);
            return this;
        }

        public Builder i(boolean flag) {
            this.flag = flag;
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
