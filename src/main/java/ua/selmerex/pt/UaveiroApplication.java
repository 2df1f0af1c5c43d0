/*
 * Boots a Titanium Android app. It installs an asset crypt and cache, lets the base application
 * start, then registers seven native module bootstraps on one V8 runtime before handing that
 * runtime to the Kroll layer. Each bootstrap is looked up by its fully qualified class name. After
 * the runtime exists, it calls the static onAppCreate hook of three modules through reflection and
 * records metadata for each module. Every step that loads or invokes a class by name is fatal on
 * failure: the error is logged under the shared tag and rethrown unchecked, so onCreate stops at
 * the first missing or failing module.
 */
package ua.selmerex.pt;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class UaveiroApplication
  extends TiApplication
{
  private static final String TAG = "UaveiroApplication";
  
  public void onCreate()
  {
    // appInfo is assigned first, ahead of the base onCreate call below, so it is already set when
    // the base class starts.
    appInfo = new UaveiroAppInfo(this);
    
    // The asset crypt and the asset cache are installed before super.onCreate, so both are in
    // place before the base class begins its own startup.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);
    super.onCreate();
    // Each module is registered under a module id with a bootstrap class found by string, so a
    // module absent from the build only shows up here, at runtime, as ClassNotFoundException.
    V8Runtime v8Runtime = new V8Runtime();
    try
    {
      v8Runtime.addExternalModule("av.imageview", (Class)Class.forName("av.imageview.TiModuleBootstrap"));
    }
    catch (Throwable t)
    {
      // Any Throwable is caught, including ClassNotFoundException or a linkage Error; a
      // RuntimeException is rethrown unchanged and anything else is wrapped, so onCreate ends at
      // the first bootstrap that fails and later modules are never added.
      Log.e(TAG, "Failed to add external module: " + "av.imageview.TiModuleBootstrap");
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    try
    {
      v8Runtime.addExternalModule("ti.animation", (Class)Class.forName("ti.animation.TiModuleBootstrap"));
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: " + "ti.animation.TiModuleBootstrap");
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    try
    {
      v8Runtime.addExternalModule("ti.map", (Class)Class.forName("ti.map.TiModuleBootstrap"));
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: " + "ti.map.TiModuleBootstrap");
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    try
    {
      v8Runtime.addExternalModule("ti.webdialog", (Class)Class.forName("ti.webdialog.TiModuleBootstrap"));
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: " + "ti.webdialog.TiModuleBootstrap");
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    try
    {
      v8Runtime.addExternalModule("com.alcoapps.actionbarextras", (Class)Class.forName("com.alcoapps.actionbarextras.ActionbarextrasBootstrap"));
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: " + "com.alcoapps.actionbarextras.ActionbarextrasBootstrap");
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    try
    {
      v8Runtime.addExternalModule("firebase.cloudmessaging", (Class)Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    try
    {
      v8Runtime.addExternalModule("ti.playservices", (Class)Class.forName("ti.playservices.TiModuleBootstrap"));
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    // All bootstraps must be added before this call, since init receives this runtime and nothing
    // is registered on it afterward.
    KrollRuntime.init(this, v8Runtime);
    // These run after the runtime is initialized and before any module hook below is invoked.
    postAppInfo();
    postOnCreate();
    try
    {
      // invoke with a null receiver requires onAppCreate to be static; a missing or non-static
      // method raises an exception that lands in the catch below.
      Class.forName("av.imageview.ImageViewModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Error invoking: " + "av.imageview.ImageViewModule" + "." + "onAppCreate" + "()");
      // Reflection wraps whatever the hook throws in InvocationTargetException, and this unwraps
      // it. For example, if onAppCreate throws IllegalStateException, t becomes that exception and
      // is rethrown as is, while a NoSuchMethodException has no wrapper and ends up inside a new
      // RuntimeException.
      t = (t instanceof InvocationTargetException) && (t.getCause() != null) ? t.getCause() : t;
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    // Metadata for a module with a hook is recorded only after that hook has run, and modules
    // without a hook are recorded directly. The recording order matches the order in which the
    // bootstraps were registered.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Paolo Bruni", "MIT", "Copyright (c) 2016-present by Paolo Bruni"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "4.3.0", "ti.animation", "Jonas Keller", "Apache 2.0", "Copyright (c) 2016-present by Jonas Keller"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "5.5.0", "External version of Map module using native Google Maps library", "Appcelerator", "Apache Public License v2", "Copyright (c) 2013-present by Axway, Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "2.2.0", "titanium-web-dialog", "Ravi Mehta", "Apache 2.0", "Copyright (c) 2017 by Axway Appcelerator & Ravi Mehta"));
    try
    {
      // A failing hook here stops startup before this module's metadata, and all metadata after
      // it, is recorded.
      Class.forName("com.alcoapps.actionbarextras.ActionbarextrasModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Error invoking: " + "com.alcoapps.actionbarextras.ActionbarextrasModule" + "." + "onAppCreate" + "()");
      t = (t instanceof InvocationTargetException) && (t.getCause() != null) ? t.getCause() : t;
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("actionbarextras", "com.alcoapps.actionbarextras", "84008311-4ed7-45ba-b2ea-a4cb5b5bb692", "2.0.1", "Allows to set extra properties on the ActionBar", "Diego Ortega", "MIT License - http://license.example", "2013"));
    try
    {
      // If this hook fails, neither this module's metadata nor the final module's metadata is
      // added.
      Class.forName("firebase.cloudmessaging.CloudMessagingModule").getMethod("onAppCreate", TiApplication.class).invoke(null, this);
    }
    catch (Throwable t)
    {
      Log.e(TAG, "Error invoking: " + "firebase.cloudmessaging.CloudMessagingModule" + "." + "onAppCreate" + "()");
      t = (t instanceof InvocationTargetException) && (t.getCause() != null) ? t.getCause() : t;
      throw (RuntimeException)((t instanceof RuntimeException) ? t : new RuntimeException(t));
    }
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-firebase-cloud-messaging", "firebase.cloudmessaging", "61e63a26-50eb-4ec9-9199-aff987a96a67", "3.3.1", "titanium-firebase-cloud-messaging", "Jonas Keller", "Apache 2", "Copyright (c) 2018-present by Jonas Keller"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "18.1.0", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator"));
  }
  
  /**
   * Empty override: no verification of custom modules happens against the root activity.
   */
  public void verifyCustomModules(TiRootActivity rootActivity) {}
}
