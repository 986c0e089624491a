// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcelable;
import app.drive.event.parcel.DataHolderEventCreator;
import com.google.android.gms.common.data.DataHolder;

public class zzo {
    public static final Parcelable.Creator<zzo> CREATOR = new DataHolderEventCreator();

    public final DataHolder dataHolder;
    public final boolean flag;
    public final int number;

    public zzo(DataHolder dataHolder, boolean flag, int number) {
        this.dataHolder = dataHolder;
        this.flag = flag;
        this.number = number;
    }
}
