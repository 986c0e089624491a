/*
 * Rebuilds a CustomPropertyKey from a safe-parcel Parcel: a String key under id 2 and an int
 * visibility under id 3. Unknown ids are skipped, and the read position is checked against the
 * object's end offset.
 */
package app.drive.metadata.field;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.metadata.CustomPropertyKey;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CustomPropertyKeyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        int visibility = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldId = 65535 & header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    visibility = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                key = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing key stays null and a missing visibility stays 0. Both are passed to the
        // constructor without any check here.
        return new CustomPropertyKey(key, visibility);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CustomPropertyKey[size];
    }
}
