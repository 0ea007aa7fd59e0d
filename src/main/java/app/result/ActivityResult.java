/*
 * Wraps an activity's result code and optional Intent as a Parcelable value: toString names the
 * two standard codes by name and prints any other code as a number, and writeToParcel flattens
 * both fields for transport.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new android.support.v4.media.a_2(10);
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int code = this.resultCode;
        return "ActivityResult{resultCode=" + (code != Activity.RESULT_OK ? code != Activity.RESULT_CANCELED ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK") + ", data=" + this.data + '}';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 1 or 0 flag goes before the Intent so that a null data field can be told apart on
        // reading; for null, only the code and a 0 are written.
        out.writeInt(intent != null ? 1 : 0);
        if (intent != null) {
            intent.writeToParcel(out, flags);
        }
    }
}
