// Stand-in for the support SQLite open-helper factory.
package sqlite;

public interface SupportOpenHelperFactory {
    OpenHelper create(Configuration configuration);
}
