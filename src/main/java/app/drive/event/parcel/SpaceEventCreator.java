/*
 * Rebuilds a zzx from a safe-parcel Parcel that holds a typed list of DriveSpace values under
 * field id 2; other ids are skipped.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.events.zzx;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SpaceEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList spaces = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // createTypedList reads the element count and then each DriveSpace through its
                // CREATOR. If the field is missing, spaces stays null.
                spaces = SafeParcelReader.createTypedList(parcel, header, DriveSpace.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzx(spaces);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzx[size];
    }
}
