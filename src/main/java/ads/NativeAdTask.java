/*
 * Runnable that defers one of two static LevelPlayNativeAd calls, each given the stored native ad
 * and ad info, with the type code set at construction choosing which one.
 */
package ads;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask
  implements Runnable
{
  public final AdInfo adInfo;
  public final LevelPlayNativeAd nativeAd;
  public final int type;
  
  public NativeAdTask(LevelPlayNativeAd nativeAd, AdInfo adInfo, int type)
  {
    this.type = type;
    this.nativeAd = nativeAd;
    this.adInfo = adInfo;
  }
  
  @Override
  public final void run()
  {
    // Only code 0 selects the first call, and every other value goes to the default.
    switch (type)
    {
    case 0:
      LevelPlayNativeAd.c(nativeAd, adInfo);
      return;
    default: 
      LevelPlayNativeAd.e(nativeAd, adInfo);
      return;
    }
  }
}
