// Stand-in for the Mobile Ads LoadAdError: the message of a failed load.
package j2;

public class m_2 {
    public final String b;

    public m_2(String message) {
        this.b = message;
    }
}
