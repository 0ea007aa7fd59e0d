package work.constraints;

import checks.ConstraintCheck;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Maps a {@link ConstraintCheck} to the simple name of its class. */
public final class ClassSimpleNameMapper extends Lambda implements Function1 {

  /**
   * Shared instance that holds no state. The 1 is passed to the Lambda constructor.
   */
  public static final ClassSimpleNameMapper INSTANCE = new ClassSimpleNameMapper(1);

  @Override
  public final Object invoke(Object it) {
    // Anything other than a ConstraintCheck throws ClassCastException. Anonymous check classes map
    // to an empty string.
    ConstraintCheck check = (ConstraintCheck) it;
    return check.getClass().getSimpleName();
  }

  public ClassSimpleNameMapper(int i) {
    super(i);
  }
}
