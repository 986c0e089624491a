// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcelable;
import app.drive.event.parcel.SpaceEventCreator;
import com.google.android.gms.drive.DriveSpace;
import java.util.ArrayList;

public class zzx {
    public static final Parcelable.Creator<zzx> CREATOR = new SpaceEventCreator();

    public final ArrayList<DriveSpace> spaces;

    public zzx(ArrayList<DriveSpace> spaces) {
        this.spaces = spaces;
    }
}
