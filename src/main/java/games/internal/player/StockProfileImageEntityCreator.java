package games.internal.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.player.StockProfileImageEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a StockProfileImageEntity from a string in field 1 and a Uri in field 2. Either one may
 * be absent and then stays null.
 */
public final class StockProfileImageEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String stringField1 = null;
        Uri uri = null;
        // Reading stops at the payload end from readHeader, so an enclosing reader such as the one
        // for ProfileSettingsEntity can continue after it.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (65535 & readHeader) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so that parcels with added fields still read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new StockProfileImageEntity(stringField1, uri);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StockProfileImageEntity[i];
    }
}
