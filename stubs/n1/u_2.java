// Stand-in for the Play Billing log-event factory: describes a billing event for the client's log.
package n1;

public final class u_2 {
    public static Object a(int reason, int operation, i_2 result) {
        return "billing event: reason " + reason + ", operation " + operation + ", code " + result.responseCode;
    }
}
