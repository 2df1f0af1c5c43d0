// Stand-in for the Titanium SDK's TiApplication: its startup reads the app info and logs it; it runs
// no JavaScript.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public class TiApplication
  extends Application
{
  protected ITiAppInfo appInfo;
  
  public void onCreate()
  {
    super.onCreate();
    Log.i("TiApplication", "Starting " + appInfo.getId() + " (" + appInfo.getName() + ")");
  }
  
  public void postAppInfo() {}
  
  public void postOnCreate() {}
}
