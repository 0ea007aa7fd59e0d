// Stand-in for an AppLovin internal service: its static hop reports a key and value to a listener.
package com.applovin.impl;

public class v_2 {
    public static void a(v_2 service, b_2 listener, String first, String second) {
        service.report(listener, first, second);
    }

    public void report(b_2 listener, String first, String second) {
        listener.a(first, second);
    }

    public interface b_2 {
        void a(String first, String second);
    }
}
