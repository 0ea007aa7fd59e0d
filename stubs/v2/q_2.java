// Stand-in for the mediation interstitial listener type.
package v2;

public interface q_2 {
}
