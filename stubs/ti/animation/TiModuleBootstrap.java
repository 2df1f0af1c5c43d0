// Stand-in for the ti.animation module's bootstrap class, which the app loads by name.
package ti.animation;

public class TiModuleBootstrap
{
}
