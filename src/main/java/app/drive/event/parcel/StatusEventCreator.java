/*
 * Rebuilds a zzt from a safe-parcel Parcel that holds one int under field id 2, skipping any other
 * id.
 */
package app.drive.event.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.events.zzt;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((65535 & header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // An absent id 2 leaves number at 0, which this method cannot tell apart from a 0 that was
        // written.
        return new zzt(number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzt[size];
    }
}
