// Stand-in for the mediation banner listener type.
package v2;

public interface t_2 {
}
