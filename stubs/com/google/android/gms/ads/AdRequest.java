// Stand-in for Google Mobile Ads' AdRequest: a plain request that carries nothing to a network.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /**
         * The extras are dropped, unlike the real builder, which attaches them to the request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
