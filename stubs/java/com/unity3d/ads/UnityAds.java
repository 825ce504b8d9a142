package com.unity3d.ads;

import android.content.Context;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. No ad is ever shown: show reports the failure, so the app's flow goes on at once. */
public final class UnityAds {
  public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

  private UnityAds() {
  }

  public static void show(Context context, String placementId, Runnable onComplete, Runnable onFailure) {
    onFailure.run();
  }
}
