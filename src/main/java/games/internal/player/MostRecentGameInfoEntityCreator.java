/*
 * Decodes a MostRecentGameInfoEntity from a safe-parcel stream. After validateObjectHeader gives
 * the payload end, the low 16 bits of each field header pick one of six slots: two strings, a long
 * timestamp, and three Uris, each decoded through Uri.CREATOR. Unknown ids are skipped and missing
 * ones stay null or 0. ensureAtEnd confirms the walk stopped exactly at the end before the
 * constructor runs.
 */
package games.internal.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.player.MostRecentGameInfoEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MostRecentGameInfoEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String gameId = null;
        String gameName = null;
        long activityTimestampMillis = 0;
        Uri gameIconImageUri = null;
        Uri gameHiResImageUri = null;
        Uri gameFeaturedImageUri = null;
        // The loop is bounded by the payload end from validateObjectHeader rather than by the parcel size,
        // because more data may follow this object.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // For example, a header whose low 16 bits are 5 stores its Uri in gameHiResImageUri; a
            // second field 5 would overwrite the first.
            switch (65535 & header) {
                case 1:
                    gameId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    gameName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    activityTimestampMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    gameIconImageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    gameHiResImageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 6:
                    gameFeaturedImageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MostRecentGameInfoEntity(gameId, gameName, activityTimestampMillis, gameIconImageUri, gameHiResImageUri, gameFeaturedImageUri);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array of the given size with all slots null, for Parcel's array reads.
        return new MostRecentGameInfoEntity[size];
    }
}
