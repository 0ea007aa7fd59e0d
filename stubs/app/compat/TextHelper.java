// Stand-in for AppCompat's text helper: a type only.
package app.compat;

public class TextHelper {
}
