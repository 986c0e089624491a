// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcelable;
import app.drive.event.parcel.TrackedEventCreator;

public class zzb {
    public static final Parcelable.Creator<zzb> CREATOR = new TrackedEventCreator();

    public final zze payload;

    public zzb(zze payload) {
        this.payload = payload;
    }
}
