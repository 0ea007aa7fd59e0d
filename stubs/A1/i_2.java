// Stand-in for Glide's CenterCrop transformation (crop to fill the view); the ImageView's scale type draws it so.
package A1;

public final class i_2 implements r1.h_2 {
}
