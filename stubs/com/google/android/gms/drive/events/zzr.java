// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcelable;
import app.drive.event.parcel.ResourceEventCreator;
import com.google.android.gms.internal.drive.zzh;

public class zzr {
    public static final Parcelable.Creator<zzr> CREATOR = new ResourceEventCreator();

    public final zzh entry;

    public zzr(zzh entry) {
        this.entry = entry;
    }
}
