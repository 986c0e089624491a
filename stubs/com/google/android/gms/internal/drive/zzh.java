// Stand-in for Google Play services' drive class of this name (drive is not served here): a value with no fields of its own here, read back by its CREATOR.
package com.google.android.gms.internal.drive;

import android.os.Parcel;
import android.os.Parcelable;

public class zzh implements Parcelable {
    public static final Parcelable.Creator<zzh> CREATOR = new Parcelable.Creator<zzh>() {
        @Override public zzh createFromParcel(Parcel in) { return new zzh(); }
        @Override public zzh[] newArray(int size) { return new zzh[size]; }
    };

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
    }
}
