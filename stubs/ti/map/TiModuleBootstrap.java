// Stand-in for the ti.map module's bootstrap class, which the app loads by name.
package ti.map;

public class TiModuleBootstrap
{
}
