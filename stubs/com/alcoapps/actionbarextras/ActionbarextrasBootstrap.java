// Stand-in for the com.alcoapps.actionbarextras module's bootstrap class, which the app loads by name.
package com.alcoapps.actionbarextras;

public class ActionbarextrasBootstrap
{
}
