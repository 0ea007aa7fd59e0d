// Stand-in for AndroidX activity's ActivityResultContract (as held by a registry entry): a type only.
package app.result;

public abstract class ResultContract {
}
