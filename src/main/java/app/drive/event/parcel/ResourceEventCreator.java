/*
 * Rebuilds a zzr from a safe-parcel Parcel that holds a single zzh under field id 2, skipping
 * every other id.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.zzr;
import com.google.android.gms.internal.drive.zzh;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResourceEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzh entry = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If id 2 occurs more than once, the last occurrence wins, because each read
                // overwrites entry. If it never occurs, zzr receives null.
                entry = SafeParcelReader.createParcelable(parcel, header, zzh.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzr(entry);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzr[size];
    }
}
