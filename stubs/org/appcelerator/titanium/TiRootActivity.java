// Stand-in for the Titanium SDK's root activity; no job starts it.
package org.appcelerator.titanium;

import android.app.Activity;

public class TiRootActivity
  extends Activity
{
}
