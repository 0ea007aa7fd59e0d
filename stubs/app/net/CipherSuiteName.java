// Stand-in for OkHttp's CipherSuite: a cipher suite by its Java name.
package app.net;

public class CipherSuiteName {
    public final String name;

    public CipherSuiteName(String name) {
        this.name = name;
    }
}
