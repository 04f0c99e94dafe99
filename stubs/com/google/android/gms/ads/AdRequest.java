// Stand-in written for this app: replaces the Mobile Ads request type.
// Carries nothing; it only exists so AdView.loadAd() can be called.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
