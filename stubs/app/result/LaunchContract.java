// Stand-in for AndroidX activity's ActivityResultContract (as held by a launcher): a type only.
package app.result;

public abstract class LaunchContract {
}
