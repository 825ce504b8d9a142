package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. One show of a placement: each outcome goes to its listener. */
public class ShowOperationState {
  private final String placementId;
  private final IUnityAdsShowListener listener;

  public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
    this.placementId = placementId;
    this.listener = listener;
  }

  public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    state.listener.onUnityAdsShowComplete(state.placementId, completionState);
  }

  public static void b(ShowOperationState state, String message) {
    state.listener.onUnityAdsShowFailure(state.placementId, message);
  }
}
