package games.internal.experience;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.experience.ExperienceEventEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an ExperienceEventEntity from fields 1 to 11. Fields 7 to 9 are longs and fields 10 and
 * 11 are ints. Any field that is absent keeps its default of null or 0.
 */
public final class ExperienceEventEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long longField7 = 0;
        long longField8 = 0;
        long longField9 = 0;
        String stringField1 = null;
        GameEntity gameEntity = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        Uri uri = null;
        int intField10 = 0;
        int intField11 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id is the header's low 16 bits, and the remaining header bits are passed
            // on to the reader.
            switch (65535 & readHeader) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    gameEntity = SafeParcelReader.createParcelable(parcel, readHeader, GameEntity.CREATOR);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 7:
                    longField7 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 9:
                    longField9 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    intField10 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped so that newer writers stay readable.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Runs only after the loop has reached the payload end, and ends reading of this object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The argument order here follows the field ids, starting with the string from id 1 and
        // then the game from id 2.
        return new ExperienceEventEntity(stringField1, gameEntity, stringField3, stringField4, stringField5, uri, longField7, longField8, longField9, intField10, intField11);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ExperienceEventEntity[i];
    }
}
