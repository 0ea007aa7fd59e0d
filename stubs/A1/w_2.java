// Stand-in for Glide's FitCenter transformation (fit inside the view); the ImageView's scale type draws it so.
package A1;

public final class w_2 implements r1.h_2 {
}
