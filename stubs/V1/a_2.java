// Stand-in for the native templates' NativeTemplateStyle: the main background.
package V1;

import android.graphics.drawable.ColorDrawable;

public final class a_2 {
    public ColorDrawable a;
}
