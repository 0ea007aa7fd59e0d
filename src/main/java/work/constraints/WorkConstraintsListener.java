package work.constraints;

import model.Settings;

/** A listener to receive constraints events. */
public interface WorkConstraintsListener {
  /**
   * Receives the settings whose constraints changed, together with their new state.
   */
  void onConstraintsChanged(
      Settings settings,
      ConstraintsState constraints);
}
