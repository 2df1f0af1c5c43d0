// Stand-in for the com.alcoapps.actionbarextras module: its startup hook keeps the application it is handed.
package com.alcoapps.actionbarextras;

import org.appcelerator.titanium.TiApplication;

public class ActionbarextrasModule
{
  private static TiApplication application;
  
  public static void onAppCreate(TiApplication app)
  {
    application = app;
  }
  
  public static TiApplication getApplication()
  {
    return application;
  }
}
