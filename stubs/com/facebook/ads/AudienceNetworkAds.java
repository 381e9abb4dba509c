// Stand-in for Meta Audience Network's start-up; there is nothing to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the real SDK, which initializes Audience Network.
     */
    public static void initialize(Context context) {
    }
}
