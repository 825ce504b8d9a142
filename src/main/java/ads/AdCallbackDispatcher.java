/*
 * Bundles one deferred static call as a Runnable: the constructor stores a type code, a target and
 * an argument, and run uses the code to pick the call, casting both objects to the types that call
 * takes. A caller must pair each code with objects of the matching types, since a non-null object
 * of another type makes run throw ClassCastException.
 */
package ads;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.sdk.controller.v;
import com.ironsource.th;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityAdsSDK;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

public final class AdCallbackDispatcher
  implements Runnable
{
  public final Object target;
  public final Object argument;
  public final int type;
  
  public AdCallbackDispatcher(int type, Object target, Object argument)
  {
    this.type = type;
    this.target = target;
    this.argument = argument;
  }
  
  @Override
  public final void run()
  {
    // Codes 0 to 7 each select one call. Any other code, negative or above 7, goes to the default
    // branch, which treats target as an Integer and argument as a String.
    switch (type)
    {
    default: 
      Store.a((Integer)target, (String)argument);
      return;
    case 7: 
      ShowOperationState.b((ShowOperationState)target, (String)argument);
      return;
    case 6: 
      ShowOperationState.a((ShowOperationState)target, (UnityAds.UnityAdsShowCompletionState)argument);
      return;
    case 5: 
      BiddingBaseManager.c((BiddingBaseManager)target, (BiddingSignals)argument);
      return;
    case 4: 
      BiddingBaseManager.b((BiddingBaseManager)target, (String)argument);
      return;
    case 3: 
      UnityAdsSDK.a((IUnityAdsTokenListener)target, (String)argument);
      return;
    case 2: 
      th.c((th)target, (TestSuiteActivity)argument);
      return;
    case 1: 
      v.i((v)target, (String)argument);
      return;
    case 0:
      LevelPlayNativeAd.b((LevelPlayNativeAd)target, (IronSourceError)argument);
      return;
    }
  }
}
