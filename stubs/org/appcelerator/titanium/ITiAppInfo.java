// Stand-in for the Titanium SDK's app info interface: the members that TiApplication reads.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
  String getId();
  
  String getName();
}
