// Stand-in for the mediation interstitial listener: a type only.
package v2;

public interface q_2 {
}
