/*
 * Decodes a GameBadgeEntity from a safe-parcel stream. createFromParcel only delegates to
 * createGameBadgeEntity, which has the concrete return type. That method reads fields up to the
 * payload end and builds the entity from a type int, a title, a description and an icon Uri.
 */
package games.internal.game;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.game.GameBadgeEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class GameBadgeEntityCreator implements Parcelable.Creator {
    public GameBadgeEntity createGameBadgeEntity(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Uri iconImageUri = null;
        String description = null;
        String title = null;
        // The constructor takes type first, matching field id 1; if field 1 is missing, type stays
        // 0.
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    iconImageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the last field ended anywhere other than the declared payload end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GameBadgeEntity(type, title, description, iconImageUri);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createGameBadgeEntity(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new GameBadgeEntity[size];
    }
}
