// Stand-in for Glide's CenterInside transformation (fit inside the view, never enlarged); the ImageView's scale type draws it so.
package A1;

public final class j_2 implements r1.h_2 {
}
