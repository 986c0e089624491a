/*
 * Decodes a ScreenshotEntity from a safe-parcel stream: a Uri in field 1 and integer width and
 * height in fields 2 and 3. Fields are read up to the payload end, and reading must stop exactly
 * there.
 */
package games.internal.game;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.game.ScreenshotEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScreenshotEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Uri uri = null;
        // Width and height default to 0 when their fields are absent, so a parcel with only field
        // 1 gives a 0 by 0 screenshot.
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScreenshotEntity(uri, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot of the returned array starts as null.
        return new ScreenshotEntity[size];
    }
}
