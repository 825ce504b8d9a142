package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

/** Stand-in for the ironSource ad SDK, which is not rebuilt here: only what ads/ and testsuite/ call. The static members hand each outcome to the ad's listener. */
public class LevelPlayNativeAd {
  public interface Listener {
    void onAdLoadFailed(LevelPlayNativeAd nativeAd, IronSourceError error);

    void onAdLoaded(LevelPlayNativeAd nativeAd, AdInfo adInfo);

    void onAdImpression(LevelPlayNativeAd nativeAd, AdInfo adInfo);
  }

  private final Listener listener;

  public LevelPlayNativeAd(Listener listener) {
    this.listener = listener;
  }

  public static void b(LevelPlayNativeAd nativeAd, IronSourceError error) {
    nativeAd.listener.onAdLoadFailed(nativeAd, error);
  }

  public static void c(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
    nativeAd.listener.onAdLoaded(nativeAd, adInfo);
  }

  public static void e(LevelPlayNativeAd nativeAd, AdInfo adInfo) {
    nativeAd.listener.onAdImpression(nativeAd, adInfo);
  }
}
