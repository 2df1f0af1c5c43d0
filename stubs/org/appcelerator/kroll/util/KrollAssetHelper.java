// Stand-in for the Titanium SDK's KrollAssetHelper: keeps the installed asset decryptor; reads no
// assets.
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
  private static AssetCrypt assetCrypt;
  
  public static void setAssetCrypt(AssetCrypt crypt)
  {
    assetCrypt = crypt;
  }
  
  public static AssetCrypt getAssetCrypt()
  {
    return assetCrypt;
  }
  
  public interface AssetCrypt
  {
  }
}
