// Stand-in for Google Play services' drive class of this name (drive is not served here): a value with no fields of its own here, read back by its CREATOR.
package com.google.android.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

public class DriveSpace implements Parcelable {
    public static final Parcelable.Creator<DriveSpace> CREATOR = new Parcelable.Creator<DriveSpace>() {
        @Override public DriveSpace createFromParcel(Parcel in) { return new DriveSpace(); }
        @Override public DriveSpace[] newArray(int size) { return new DriveSpace[size]; }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Writes nothing, unlike Play services' DriveSpace.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }
}
