// Stand-in for a class-keyed entry (not the app's preferences TypeKey).
package app.future;

public abstract class TypeKey {
    public TypeKey(Class type) {
    }
}
