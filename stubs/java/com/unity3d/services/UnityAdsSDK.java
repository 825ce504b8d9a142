package com.unity3d.services;

import com.unity3d.ads.IUnityAdsTokenListener;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. */
public final class UnityAdsSDK {
  private UnityAdsSDK() {
  }

  public static void a(IUnityAdsTokenListener listener, String token) {
    listener.onUnityAdsTokenReady(token);
  }
}
