package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. */
public interface IUnityAdsShowListener {
  void onUnityAdsShowFailure(String placementId, String message);

  void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
