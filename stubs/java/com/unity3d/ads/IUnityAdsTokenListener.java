package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. */
public interface IUnityAdsTokenListener {
  void onUnityAdsTokenReady(String token);
}
