// Stand-in for AndroidX activity's ActivityResultLauncher: the base of a launcher.
package launch;

public abstract class Launcher {
}
