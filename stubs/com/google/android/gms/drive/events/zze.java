// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.Parcel;
import android.os.Parcelable;
import app.drive.event.parcel.SpaceListEventCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.DriveSpace;
import java.util.ArrayList;

public class zze implements Parcelable {
    public static final Parcelable.Creator<zze> CREATOR = new SpaceListEventCreator();

    public final int number;
    public final boolean flag;
    public final ArrayList<DriveSpace> spaces;

    public zze(int number, boolean flag, ArrayList<DriveSpace> spaces) {
        this.number = number;
        this.flag = flag;
        this.spaces = spaces;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, number);
        SafeParcelWriter.writeBoolean(dest, 3, flag);
        SafeParcelWriter.writeTypedList(dest, 4, spaces, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
