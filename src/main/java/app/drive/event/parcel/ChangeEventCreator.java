/*
 * Rebuilds a ChangeEvent from a safe-parcel encoded Parcel. It reads fields in whatever order they
 * appear, up to the end offset taken from the object header. It keeps a DriveId from field id 2
 * and an int type from id 3, skips any other id, then builds the event from what it found.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ChangeEvent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChangeEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits of the header, which hold the field id; a header of
            // 0x00040003 yields id 3. A repeated id overwrites the earlier value.
            switch (65535 & header) {
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ChangeEvent(driveId, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChangeEvent[size];
    }
}
