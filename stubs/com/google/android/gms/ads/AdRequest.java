// Stand-in for the ad library's AdRequest, which no registry here serves: a plain request that
// carries no targeting, built by its Builder.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
