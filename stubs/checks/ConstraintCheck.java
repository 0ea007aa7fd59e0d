// Stand-in for WorkManager's constraint controller base type.
package checks;

public abstract class ConstraintCheck {
}
