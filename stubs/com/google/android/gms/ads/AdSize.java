// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no threads.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();
}
