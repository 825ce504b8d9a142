/*
 * Click listener that performs up navigation on the stored NavController using the
 * AppBarConfiguration. Both type branches make the same call, so the type code does not change
 * what a click does.
 */
package navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavClickListener
  implements View.OnClickListener
{
  public final AppBarConfiguration appBarConfig;
  public final int type;
  public final NavController navController;
  
  public NavClickListener(NavController navController, AppBarConfiguration appBarConfig, int type)
  {
    this.type = type;
    this.navController = navController;
    this.appBarConfig = appBarConfig;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (type)
    {
      case 0:
        // The boolean from navigateUp, which tells whether navigation happened, is discarded.
        NavigationUI.navigateUp(navController, appBarConfig);
        return;
      default: 
        NavigationUI.navigateUp(navController, appBarConfig);
        return;
    }
  }
}
