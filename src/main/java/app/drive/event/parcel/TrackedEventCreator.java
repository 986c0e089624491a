/*
 * Rebuilds a zzb from a safe-parcel Parcel whose field id 3 holds a nested zze, read through
 * zze.CREATOR from the same parcel. Other ids, including 2, are skipped.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.zzb;
import com.google.android.gms.drive.events.zze;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TrackedEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zze payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // The nested object has its own header and length. The read ends at the nested
                // object's end, and this loop then resumes at the next outer field.
                payload = SafeParcelReader.createParcelable(parcel, header, zze.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzb(payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzb[size];
    }
}
