package work.constraints;

import checks.ConstraintCheck;

import functions.UnaryFunction;

import lambdas.BaseFunction;

/** Maps a {@link ConstraintCheck} to the simple name of its class. */
public final class ClassSimpleNameMapper extends BaseFunction implements UnaryFunction {

  /**
   * Shared instance that holds no state. The 1 is passed to the BaseFunction constructor.
   */
  public static final ClassSimpleNameMapper INSTANCE = new ClassSimpleNameMapper(1);

  @Override
  public final Object apply(Object it) {
    // Anything other than a ConstraintCheck throws ClassCastException. Anonymous check classes map
    // to an empty string.
    ConstraintCheck check = (ConstraintCheck) it;
    return check.getClass().getSimpleName();
  }

  public ClassSimpleNameMapper(int i) {
    super(i);
  }
}
