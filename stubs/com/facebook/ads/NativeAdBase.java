// Stand-in for the Facebook Audience Network SDK, written from this app's calls; not the library's code.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public interface NativeLoadAdConfig {
    }
}
