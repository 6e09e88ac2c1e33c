package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for the ads SDK's banner ad request and its builder. The request carries nothing.
 */
public class PublisherAdRequest {

    PublisherAdRequest() {
    }

    public static class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
