package app.contracts;

/** Takes the completed value. */
public interface CompletionListener {
    void accept(Object value);
}
