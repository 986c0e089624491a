// Stand-in for Google Play services' drive class of this name (drive is not served here): a value with no fields of its own here, read back by its CREATOR.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveId implements Parcelable {
    public static final Parcelable.Creator<DriveId> CREATOR = new Parcelable.Creator<DriveId>() {
        @Override public DriveId createFromParcel(Parcel in) { return new DriveId(); }
        @Override public DriveId[] newArray(int size) { return new DriveId[size]; }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Writes nothing, unlike Play services' DriveId.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }
}
