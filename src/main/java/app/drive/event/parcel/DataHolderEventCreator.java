/*
 * Rebuilds a zzo from a safe-parcel Parcel by reading a DataHolder (id 2), a boolean (id 3) and an
 * int (id 4). The nested if-else tests the ids in that order and sends any other id to
 * skipUnknownField.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.events.zzo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        boolean flag = false;
        DataHolder dataHolder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                dataHolder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field leaves null, false or 0. The constructor takes the values in id order:
        // dataHolder, then flag, then number.
        return new zzo(dataHolder, flag, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}
