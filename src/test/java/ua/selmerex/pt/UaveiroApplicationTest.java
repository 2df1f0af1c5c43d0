/*
 * Checks that starting the application wires up every bundled module under Robolectric. The first
 * test lets Robolectric start the app, then inspects the startup log, the installed asset
 * decryptor, the runtime's external modules, the modules' startup hooks and the custom module info
 * list. The second test starts the app by hand with a shadow whose hook throws. Both compare the
 * shared static info list against IDS through moduleInfoIds.
 */
package ua.selmerex.pt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import av.imageview.ImageViewModule;
import com.alcoapps.actionbarextras.ActionbarextrasModule;
import firebase.cloudmessaging.CloudMessagingModule;

@RunWith(RobolectricTestRunner.class)
public class UaveiroApplicationTest
{
  /**
   * Order matters: both tests compare the module info ids as lists, so registration must follow
   * exactly this order.
   */
  private static final List<String> IDS = Arrays.asList("av.imageview", "ti.animation", "ti.map", "ti.webdialog", "com.alcoapps.actionbarextras", "firebase.cloudmessaging", "ti.playservices");
  
  @Test
  public void startRegistersModulesAndRunsHooks()
  {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof UaveiroApplication);
    // The first log line under this tag comes from the base startup reading UaveiroAppInfo, so the
    // app info must be set before that startup runs.
    assertEquals("Starting ua.selmerex.pt (Uaveiro)", ShadowLog.getLogsForTag("TiApplication").get(0).msg);
    assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
    V8Runtime runtime = (V8Runtime)KrollRuntime.getInstance();
    for (String id : IDS)
    {
      // Each id maps to a bootstrap class in a package named like the id, e.g. "ti.map" maps to
      // ti.map.TiModuleBootstrap.
      assertEquals(id, runtime.getExternalModule(id).getPackage().getName());
    }
    assertSame(app, ImageViewModule.getApplication());
    assertSame(app, ActionbarextrasModule.getApplication());
    assertSame(app, CloudMessagingModule.getApplication());
    assertEquals(IDS, moduleInfoIds());
  }
  
  @Test
  @Config(application = Application.class, shadows = ShadowCloudMessagingModule.class)
  public void failedHookAbortsStart()
  {
    RuntimeException thrown = assertThrows(RuntimeException.class, () -> new UaveiroApplication().onCreate());
    assertSame(ShadowCloudMessagingModule.FAILURE, thrown);
    // The test expects only the first five ids, ending at com.alcoapps.actionbarextras, once the
    // cloud messaging hook throws.
    assertEquals(IDS.subList(0, 5), moduleInfoIds());
  }
  
  private static List<String> moduleInfoIds()
  {
    List<String> ids = new ArrayList<>();
    for (KrollModuleInfo info : KrollModule.getCustomModuleInfoList())
    {
      ids.add(info.getId());
    }
    return ids;
  }
  
  @Implements(CloudMessagingModule.class)
  public static class ShadowCloudMessagingModule
  {
    /**
     * A single shared instance lets assertSame prove the exception reaches the caller unwrapped.
     */
    static final RuntimeException FAILURE = new IllegalStateException("hook failed");
    
    @Implementation
    protected static void onAppCreate(TiApplication app)
    {
      throw FAILURE;
    }
  }
}
