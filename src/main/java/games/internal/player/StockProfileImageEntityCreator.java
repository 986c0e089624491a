/*
 * Decodes a StockProfileImageEntity from a safe-parcel stream: an image URL string in field 1 and
 * a Uri in field 2, with any other id skipped.
 */
package games.internal.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.player.StockProfileImageEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StockProfileImageEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String imageUrl = null;
        // Both values stay null when their fields are absent, and a repeated id keeps the last
        // value read.
        Uri imageUri = null;
        // Reading stops at the payload end from validateObjectHeader, so an enclosing reader such as the one
        // for ProfileSettingsEntity can continue after it.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    imageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    imageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws rather than returning if the last field did not end exactly at the payload end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StockProfileImageEntity(imageUrl, imageUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StockProfileImageEntity[size];
    }
}
