// Stand-in for the phenotype flag holder type.
package flags;

public class FlagHolder {
}
