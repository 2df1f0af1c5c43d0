// Stand-in for the ti.webdialog module's bootstrap class, which the app loads by name.
package ti.webdialog;

public class TiModuleBootstrap
{
}
