/*
 * Rebuilds a zzv from a safe-parcel Parcel. Its only read field is id 3, a typed list of zzh items
 * built through zzh.CREATOR; every other id, including 2, is skipped.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.zzv;
import com.google.android.gms.internal.drive.zzh;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ListEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList entries = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                entries = SafeParcelReader.createTypedList(parcel, header, zzh.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If id 3 never appears, entries stays null rather than becoming an empty list.
        return new zzv(entries);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzv[size];
    }
}
