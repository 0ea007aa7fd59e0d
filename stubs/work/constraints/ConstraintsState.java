// Stand-in for WorkManager's constraints state.
package work.constraints;

public enum ConstraintsState {
    MET, NOT_MET
}
