// Stand-in for the ti.playservices module's bootstrap class, which the app loads by name.
package ti.playservices;

public class TiModuleBootstrap
{
}
