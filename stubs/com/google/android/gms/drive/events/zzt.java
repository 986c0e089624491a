// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcelable;
import app.drive.event.parcel.StatusEventCreator;

public class zzt {
    public static final Parcelable.Creator<zzt> CREATOR = new StatusEventCreator();

    public final int number;

    public zzt(int number) {
        this.number = number;
    }
}
