// Stand-in for the support SQLite configuration: database name and callback.
package sqlite;

public class Configuration {
    public final String name;
    public final Callback callback;

    public Configuration(String name, Callback callback) {
        this.name = name;
        this.callback = callback;
    }
}
