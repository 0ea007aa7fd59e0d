// Stand-in for OkHttp's ConnectionSpec: whether TLS is on, its cipher suites and versions, and TLS extensions support.
package app.net;

public class SecuritySpec {
    public boolean tlsEnabled;
    public Object cipherSuites;
    public Object tlsVersions;
    public boolean tlsExtensions;
}
