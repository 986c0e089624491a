/*
 * Rebuilds an ExperienceEventEntity from a safe-parcel stream. The creator reads the object header
 * to learn where the payload ends and dispatches each tagged field by its 16-bit id into a local,
 * skipping unknown ids. It then checks that reading ended exactly at the payload end and passes
 * the eleven locals to the constructor in id order, 1 through 11. Missing fields arrive as null, 0
 * or 0L.
 */
package games.internal.experience;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.experience.ExperienceEventEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExperienceEventEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The three longs and two ints default to zero, so a parcel that lacks, say, field 8 gives
        // an entity with xpEarned 0 rather than an error.
        long createdTimestamp = 0;
        long xpEarned = 0;
        long currentXp = 0;
        String experienceId = null;
        GameEntity game = null;
        String displayTitle = null;
        String displayDescription = null;
        String iconImageUrl = null;
        Uri iconImageUri = null;
        int type = 0;
        int newLevel = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    experienceId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    // The nested GameEntity is decoded by GameEntity.CREATOR inside its own
                    // length-delimited field, and reading resumes after that field whatever the
                    // nested reader consumed.
                    game = SafeParcelReader.createParcelable(parcel, header, GameEntity.CREATOR);
                    break;
                case 3:
                    displayTitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    displayDescription = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iconImageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    iconImageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    createdTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    xpEarned = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    currentXp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 11:
                    newLevel = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so a parcel written with
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExperienceEventEntity(experienceId, game, displayTitle, displayDescription, iconImageUrl, iconImageUri, createdTimestamp, xpEarned, currentXp, type, newLevel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExperienceEventEntity[size];
    }
}
