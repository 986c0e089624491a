// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcelable;
import app.drive.event.parcel.ChangeEventCreator;
import com.google.android.gms.drive.DriveId;

public class ChangeEvent {
    public static final Parcelable.Creator<ChangeEvent> CREATOR = new ChangeEventCreator();

    public final DriveId driveId;
    public final int type;

    public ChangeEvent(DriveId driveId, int type) {
        this.driveId = driveId;
        this.type = type;
    }
}
