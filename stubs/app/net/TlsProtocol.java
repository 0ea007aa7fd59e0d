// Stand-in for OkHttp's TlsVersion: a TLS version by its Java name.
package app.net;

public class TlsProtocol {
    public final String name;

    public TlsProtocol(String name) {
        this.name = name;
    }
}
