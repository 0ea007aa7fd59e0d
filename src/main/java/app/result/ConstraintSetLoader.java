/*
 * Holds four loosely typed public fields whose meaning depends on how the object is set up:
 * growing a view by the top system inset, reading state attributes from XML and possibly capturing
 * a layout's constraints, passing stored values through remote calls, or holding a fixed-size
 * array. The methods cast the fields to the types they expect, so only the members matching how
 * the fields were filled may be called.
 */
package app.result;

import viewinsets.InsetsListener;
import viewinsets.InsetsSnapshot;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.RemoteException;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.L1_2;
import com.google.android.gms.internal.ads.Y3_2;
import com.google.android.gms.internal.ads.yx;

import java.util.ArrayList;

import constraint.ConstraintSnapshot;
import constraint.Styleables;

// The fields take different roles depending on which constructor built the instance.
public final class ConstraintSetLoader implements InsetsListener {
    public Object constraints;
    public int paddingTop;
    public int targetId;
    public Object target;

    public ConstraintSetLoader() {
    }

    public ConstraintSetLoader(int targetId, ArrayList items, int paddingTop, Y3_2 source) {
        this.targetId = targetId;
        this.target = items;
        this.paddingTop = paddingTop;
        this.constraints = source;
    }

    public ConstraintSetLoader(int size, int mode) {
        // Mode 8 builds one Object array of size + 1 slots, shared by constraints and target, and
        // keeps size in targetId; for a size of 4 that gives five slots. Any other mode gives
        // target an array of size elements and zeroes paddingTop.
        if (mode != 8) {
            this.target = new L1_2[size];
            this.paddingTop = 0;
        } else {
            this.targetId = size;
            this.constraints = this.target = new Object[size + 1];
        }
    }

    public final synchronized void flushLog() {
        try {
            // The values are passed on only when flag b of the object in constraints is set:
            // target as a byte array, then targetId, then paddingTop. A RemoteException from any
            // call is logged and swallowed, and the calls after it are skipped.
            if (((yx) this.constraints).b) {
                ((yx) this.constraints).a.X2((byte[]) this.target);
                ((yx) this.constraints).a.D(this.targetId);
                ((yx) this.constraints).a.n(this.paddingTop);
                ((yx) this.constraints).a.i1();
                ((yx) this.constraints).a.b();
            }
        } catch (RemoteException e8) {
            Log.d("GASS", "Clearcut log failed", e8);
        }
    }

    // Adds the top inset to the target view's height and top padding.
    @Override
    public InsetsSnapshot applyInsets(View view, InsetsSnapshot insets) {
        int top = insets.impl.getInsets(7).top;
        // A negative targetId leaves the height alone, and only the top padding grows. With a
        // targetId of 100 and a top inset of 24, the height becomes 124 and the top padding
        // becomes paddingTop + 24.
        if (this.targetId >= 0) {
            ((View) this.target).getLayoutParams().height = this.targetId + top;
            View view2 = (View) this.target;
            // Setting the same params back makes the view request a new layout, so the changed
            // height takes effect.
            view2.setLayoutParams(view2.getLayoutParams());
        }
        View view3 = (View) this.target;
        view3.setPadding(view3.getPaddingLeft(), top + this.paddingTop, ((View) this.target).getPaddingRight(), ((View) this.target).getPaddingBottom());
        return insets;
    }

    public ConstraintSetLoader(Context context, XmlResourceParser xmlResourceParser) {
        this.target = new ArrayList<>();
        // The -1 stays when the XML gives no index-1 attribute.
        this.paddingTop = -1;
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), Styleables.stateAttrs);
        int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArrayObtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.targetId = typedArrayObtainStyledAttributes.getResourceId(index, this.targetId);
            } else if (index == 1) {
                this.paddingTop = typedArrayObtainStyledAttributes.getResourceId(index, this.paddingTop);
                // Only a layout resource is inflated, without a parent, and its constraints are
                // copied into a new snapshot kept in constraints.
                String resourceTypeName = context.getResources().getResourceTypeName(this.paddingTop);
                context.getResources().getResourceName(this.paddingTop);
                if ("layout".equals(resourceTypeName)) {
                    ConstraintSnapshot snapshot = new ConstraintSnapshot();
                    this.constraints = snapshot;
                    int layoutId = this.paddingTop;
                    snapshot.readFrom((ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null));
                }
            }
        }
        // The TypedArray is recycled only after every attribute has been read from it.
        typedArrayObtainStyledAttributes.recycle();
    }
}
