// Stand-in for the Facebook Audience Network SDK, written from this app's calls; not the library's code.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
