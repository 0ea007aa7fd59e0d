/*
 * TypeKey whose key is a Class object, passed unchanged to the TypeKey constructor.
 */
package app.future;

public final class ClassTypeKey extends TypeKey {

    public ClassTypeKey(Class cls) {
        super(cls);
    }

}
