package games.event;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.event.EventEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an EventEntity from a parcel whose fields are tagged with ids 1 to 9. Fields may come
 * in any order, and any that are absent keep the null, zero or false defaults set below.
 */
public final class EventEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        Uri uri = null;
        String stringField5 = null;
        PlayerEntity playerEntity = null;
        String stringField8 = null;
        long longField7 = 0;
        boolean booleanField9 = false;
        // The value returned by readHeader is used as the end position of this object's payload,
        // so the loop stops at that position and never reads into whatever follows in the parcel.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of each field header hold the field id, so 0x10007 maps to case 7.
            switch (65535 & readHeader) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    playerEntity = SafeParcelReader.createParcelable(parcel, readHeader, PlayerEntity.CREATOR);
                    break;
                case 7:
                    longField7 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    booleanField9 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Ids this code does not know are skipped rather than rejected, so a parcel
                    // written with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Runs after the loop, checking the final position against the payload end before the
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The constructor takes the time field before field 8, so its argument order differs from
        // the id order.
        return new EventEntity(stringField1, stringField2, stringField3, uri, stringField5, playerEntity, longField7, stringField8, booleanField9);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new EventEntity[i];
    }
}
