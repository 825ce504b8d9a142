package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. b hands the token on to the manager's listener; c keeps the signals it is given. */
public class BiddingBaseManager {
  private final IUnityAdsTokenListener listener;
  public BiddingSignals signals;

  public BiddingBaseManager(IUnityAdsTokenListener listener) {
    this.listener = listener;
  }

  public static void b(BiddingBaseManager manager, String token) {
    manager.listener.onUnityAdsTokenReady(token);
  }

  public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    manager.signals = signals;
  }
}
