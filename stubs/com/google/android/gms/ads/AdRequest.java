package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request and its builder. The request carries nothing.
 */
public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
