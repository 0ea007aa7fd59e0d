/*
 * Carries an IntentSender, an optional fill-in Intent, and the flag mask and flag values that
 * apply when the sender is launched, all as a Parcelable.
 */
package app.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new android.support.v4.media.a_2(11);
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender intentSender;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = intent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The fields are written in a fixed order: sender, fill-in Intent, mask, then values.
        // Whatever reads the parcel must consume them in that same order.
        out.writeParcelable(this.intentSender, flags);
        out.writeParcelable(this.fillInIntent, flags);
        out.writeInt(this.flagsMask);
        out.writeInt(this.flagsValues);
    }
}
