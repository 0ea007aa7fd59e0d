// Stand-in for a shared Parcelable creator: kind 10 reads an ActivityResult, kind 11 an IntentSenderRequest.
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.result.ActivityResult;
import app.result.IntentSenderRequest;

public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 10) {
            return new ActivityResult(in.readInt(), in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }
        return new IntentSenderRequest((IntentSender) in.readParcelable(IntentSender.class.getClassLoader()),
                (Intent) in.readParcelable(Intent.class.getClassLoader()), in.readInt(), in.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 10 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
