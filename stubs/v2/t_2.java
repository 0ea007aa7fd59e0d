// Stand-in for the mediation banner listener: a type only.
package v2;

public interface t_2 {
}
