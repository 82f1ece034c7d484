// Stand-in for the Facebook Audience Network SDK, written from this app's calls; not the library's code.
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
