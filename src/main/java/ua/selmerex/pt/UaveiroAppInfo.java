package ua.selmerex.pt;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's identity, which the base class reads during its own startup.
 */
public final class UaveiroAppInfo
  implements ITiAppInfo
{
  public UaveiroAppInfo(TiApplication app) {}
  
  /**
   * The test expects these values in the log line "Starting ua.selmerex.pt (Uaveiro)".
   */
  public String getId()
  {
    return "ua.selmerex.pt";
  }
  
  public String getName()
  {
    return "Uaveiro";
  }
}
