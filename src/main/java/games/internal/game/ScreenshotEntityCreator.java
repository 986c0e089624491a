package games.internal.game;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.game.ScreenshotEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a ScreenshotEntity from a Uri in field 1 and two ints in fields 2 and 3.
 */
public final class ScreenshotEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Uri uri = null;
        int intField2 = 0;
        int intField3 = 0;
        // The fields can come in any order. A field that never appears keeps a default of null for
        // the Uri and 0 for the ints.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch (65535 & readHeader) {
                case 1:
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Other ids are skipped so that extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ScreenshotEntity(uri, intField2, intField3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ScreenshotEntity[i];
    }
}
