package games.internal.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.player.MostRecentGameInfoEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a MostRecentGameInfoEntity from two strings, a long and three Uris with ids 1 to 6.
 */
public final class MostRecentGameInfoEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        String stringField2 = null;
        long longField3 = 0;
        Uri uriField4 = null;
        Uri uriField5 = null;
        Uri uriField6 = null;
        // The loop is bounded by the payload end from readHeader rather than by the parcel size,
        // because more data may follow this object.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of the header select the field.
            switch (65535 & readHeader) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    longField3 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    uriField4 = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 5:
                    uriField5 = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 6:
                    // All three Uri fields are read with the same creator, and only the field id
                    // tells them apart, so changing the ids would swap the Uris.
                    uriField6 = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments are passed in field-id order.
        return new MostRecentGameInfoEntity(stringField1, stringField2, longField3, uriField4, uriField5, uriField6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MostRecentGameInfoEntity[i];
    }
}
