package games.internal.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.internal.player.ProfileSettingsEntity;
import com.google.android.gms.games.internal.player.StockProfileImageEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ProfileSettingsEntity from fields 1 to 12. The types are mixed: a Status, a string, a
 * stock image and several booleans and ints.
 */
public final class ProfileSettingsEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        String stringField2 = null;
        StockProfileImageEntity stockProfileImageEntity = null;
        boolean booleanField3 = false;
        boolean booleanField4 = false;
        boolean booleanField5 = false;
        int intField9 = 0;
        boolean booleanField7 = false;
        boolean booleanField8 = false;
        boolean booleanField10 = false;
        boolean booleanField11 = false;
        int intField12 = 0;
        // Any field that is missing keeps its default of null, false or 0, so a short parcel still
        // yields an entity.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The field id comes from the header's low 16 bits.
            switch (65535 & readHeader) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, readHeader, Status.CREATOR);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    booleanField4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    booleanField5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    stockProfileImageEntity = SafeParcelReader.createParcelable(parcel, readHeader, StockProfileImageEntity.CREATOR);
                    break;
                case 7:
                    booleanField7 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 8:
                    booleanField8 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 9:
                    intField9 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 10:
                    booleanField10 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    booleanField11 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 12:
                    intField12 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Ids above 12 or unknown ids are skipped, not rejected.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Called once after the loop to finish reading this object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow the id order 1 through 12. The image from id 6 falls between the
        // boolean from id 5 and the boolean from id 7, and the int from id 9 falls between the
        // booleans from ids 8 and 10.
        return new ProfileSettingsEntity(status, stringField2, booleanField3, booleanField4, booleanField5, stockProfileImageEntity, booleanField7, booleanField8, intField9, booleanField10, booleanField11, intField12);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ProfileSettingsEntity[i];
    }
}
