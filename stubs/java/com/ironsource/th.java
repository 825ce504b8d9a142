package com.ironsource;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

/** Stand-in for the ironSource ad SDK, which is not rebuilt here: only what ads/ and testsuite/ call. The test-suite launcher: c is handed the started activity and shows it. */
public class th {
  public TestSuiteActivity activity;

  public static void c(th launcher, TestSuiteActivity activity) {
    launcher.activity = activity;
    TestSuiteActivity.d(activity);
  }
}
