// Stand-in for Meta Audience Network's NativeAdListener.
package com.facebook.ads;

/**
 * Declares no onMediaDownloaded, unlike the real interface.
 */
public interface NativeAdListener extends AdListener {
}
