package app.designs;

/** Marks the screen that owns the saved designs; the row holder casts it to that screen. */
public interface SavedDesignListener {
}
