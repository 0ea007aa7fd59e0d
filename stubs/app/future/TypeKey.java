// Stand-in for a class-keyed entry (not the app's preferences TypeKey).
package app.future;

public abstract class TypeKey {
    public final Class type;

    public TypeKey(Class type) {
        this.type = type;
    }
}
