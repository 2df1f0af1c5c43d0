// Stand-in for the Titanium SDK's V8 runtime: keeps each external module's bootstrap class by id.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime
  extends KrollRuntime
{
  private final Map<String, Class<?>> externalModules = new HashMap<>();
  
  public void addExternalModule(String libName, Class<?> moduleClass)
  {
    externalModules.put(libName, moduleClass);
  }
  
  public Class<?> getExternalModule(String libName)
  {
    return externalModules.get(libName);
  }
}
