// Stand-in for Google Play services' games class of this name (games is not served here): a value with no fields of its own here, read back by its CREATOR.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerEntity implements Parcelable {
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new Parcelable.Creator<PlayerEntity>() {
        @Override public PlayerEntity createFromParcel(Parcel in) { return new PlayerEntity(); }
        @Override public PlayerEntity[] newArray(int size) { return new PlayerEntity[size]; }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Writes nothing, unlike Play services' PlayerEntity.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }
}
