/*
 * Rebuilds a zze from a safe-parcel Parcel holding an int (id 2), a boolean (id 3) and a
 * DriveSpace list (id 4). Fields may arrive in any order, since each header is dispatched by its
 * id. Unknown ids are skipped, and the final position is checked against the object's end offset.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.events.zze;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SpaceListEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        ArrayList spaces = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The id is the low 16 bits of the header. For ids 2, 3 and 4, the nested tests pick
            // readInt, readBoolean or createTypedList in turn.
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        spaces = SafeParcelReader.createTypedList(parcel, header, DriveSpace.CREATOR);
                    }
                } else {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields give 0, false and a null list, not an empty one.
        return new zze(number, flag, spaces);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zze[size];
    }
}
