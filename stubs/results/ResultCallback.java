// Stand-in for AndroidX activity's ActivityResultCallback: a type only.
package results;

public interface ResultCallback {
}
