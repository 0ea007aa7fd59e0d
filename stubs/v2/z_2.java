// Stand-in for the mediation native ad mapper: its impression and click overrides.
package v2;

public class z_2 {
    public boolean p;
    public boolean q;
}
