// Stand-in for the Mobile Ads AdListener: banner events, all empty by default.
package j2;

public abstract class c_2 {
    /** Closed. */
    public void a() {
    }

    /** Failed to load. */
    public void b(m_2 error) {
    }

    /** Impression. */
    public void c() {
    }

    /** Loaded. */
    public void f() {
    }

    /** Opened. */
    public void g() {
    }

    /** Clicked. */
    public void r() {
    }
}
