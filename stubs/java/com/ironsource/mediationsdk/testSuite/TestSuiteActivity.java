package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

/** Stand-in for the ironSource ad SDK, which is not rebuilt here: only what ads/ and testsuite/ call. c finishes the test-suite activity, d shows it. */
public class TestSuiteActivity extends Activity {
  public static void c(TestSuiteActivity activity) {
    activity.finish();
  }

  public static void d(TestSuiteActivity activity) {
    activity.setVisible(true);
  }
}
