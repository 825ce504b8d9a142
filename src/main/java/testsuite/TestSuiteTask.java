/*
 * Runnable that calls one of two static TestSuiteActivity methods on the stored activity, with
 * type code 0 selecting the first and any other value the second.
 */
package testsuite;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteTask
  implements Runnable
{
  public final int type;
  public final TestSuiteActivity activity;
  
  public TestSuiteTask(TestSuiteActivity activity, int type)
  {
    this.type = type;
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    switch (this.type)
    {
    case 0:
      TestSuiteActivity.c(activity);
      return;
    default: 
      TestSuiteActivity.d(activity);
      return;
    }
  }
}
