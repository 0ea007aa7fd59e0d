// Stand-in for the drawing painter type.
package app.graphics;

public class Painter {
}
