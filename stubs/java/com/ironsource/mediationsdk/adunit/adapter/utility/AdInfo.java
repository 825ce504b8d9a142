package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for the ironSource ad SDK, which is not rebuilt here: only what ads/ and testsuite/ call. */
public class AdInfo {
  private final String adUnit;

  public AdInfo(String adUnit) {
    this.adUnit = adUnit;
  }

  public String getAdUnit() {
    return adUnit;
  }
}
