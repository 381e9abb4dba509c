// Stand-in for Meta Audience Network's AdSize.
package com.facebook.ads;

public final class AdSize {
    /**
     * Carries no dimensions, unlike the real 50-high banner size.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
