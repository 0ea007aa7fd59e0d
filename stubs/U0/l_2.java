// Stand-in for Play Billing's ProductDetailsParams builder: c holds the product, d the offer token.
package U0;

public final class l_2 {
    public Object c;
    public String d;
}
