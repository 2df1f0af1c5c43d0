package ua.selmerex.pt;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset decryptor that the application installs; this build ships no encrypted assets.
 */
public final class AssetCryptImpl
  implements KrollAssetHelper.AssetCrypt
{
}
