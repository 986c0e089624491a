// Stand-in for Google Play services' games class of this name (games is not served here): a value with no fields of its own here, read back by its CREATOR.
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

public class GameEntity implements Parcelable {
    public static final Parcelable.Creator<GameEntity> CREATOR = new Parcelable.Creator<GameEntity>() {
        @Override public GameEntity createFromParcel(Parcel in) { return new GameEntity(); }
        @Override public GameEntity[] newArray(int size) { return new GameEntity[size]; }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Writes nothing, unlike Play services' GameEntity.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }
}
