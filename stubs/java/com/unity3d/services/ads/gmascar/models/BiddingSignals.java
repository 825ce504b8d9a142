package com.unity3d.services.ads.gmascar.models;

/** Stand-in for the Unity Ads SDK, which is not rebuilt here: only what ads/ and the app call. */
public class BiddingSignals {
  private final String rvSignal;
  private final String interstitialSignal;

  public BiddingSignals(String rvSignal, String interstitialSignal) {
    this.rvSignal = rvSignal;
    this.interstitialSignal = interstitialSignal;
  }

  public String getRvSignal() {
    return rvSignal;
  }

  public String getInterstitialSignal() {
    return interstitialSignal;
  }
}
