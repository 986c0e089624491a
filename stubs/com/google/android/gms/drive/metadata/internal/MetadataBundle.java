// Stand-in for Google Play services' drive class of this name (drive is not served here): a value with no fields of its own here, read back by its CREATOR.
package com.google.android.gms.drive.metadata.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class MetadataBundle implements Parcelable {
    public static final Parcelable.Creator<MetadataBundle> CREATOR = new Parcelable.Creator<MetadataBundle>() {
        @Override public MetadataBundle createFromParcel(Parcel in) { return new MetadataBundle(); }
        @Override public MetadataBundle[] newArray(int size) { return new MetadataBundle[size]; }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Writes nothing, unlike Play services' MetadataBundle.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }
}
