package games.internal.game;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.game.GameBadgeEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Unlike the other creators in this package, this class is not final and exposes a typed factory
 * method that createFromParcel delegates to.
 */
public class GameBadgeEntityCreator implements Parcelable.Creator {
    /**
     * Returns a GameBadgeEntity directly, so callers get the concrete type without a cast. If the
     * int in field 1 is absent, it stays 0.
     */
    public GameBadgeEntity createGameBadgeEntity(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Uri uri = null;
        String stringField3 = null;
        String stringField2 = null;
        int intField1 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Masking with 0xFFFF keeps only the field id, so a header of 0x00080003 selects case
            // 3.
            switch (65535 & readHeader) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, readHeader);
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
                default:
                    // Unrecognised ids are skipped rather than treated as an error.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GameBadgeEntity(intField1, stringField2, stringField3, uri);
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        return createGameBadgeEntity(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        return new GameBadgeEntity[i];
    }
}
