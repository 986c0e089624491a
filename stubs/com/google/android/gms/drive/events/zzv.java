// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcelable;
import app.drive.event.parcel.ListEventCreator;
import com.google.android.gms.internal.drive.zzh;
import java.util.ArrayList;

public class zzv {
    public static final Parcelable.Creator<zzv> CREATOR = new ListEventCreator();

    public final ArrayList<zzh> entries;

    public zzv(ArrayList<zzh> entries) {
        this.entries = entries;
    }
}
