/*
 * Decodes a ProfileSettingsEntity from a safe-parcel stream. The object header gives the payload
 * end, and the low 16 bits of each field header select one of twelve slots: a Status, a gamer tag
 * string, a nested StockProfileImageEntity, seven booleans and two ints. Unknown ids are skipped.
 * ensureAtEnd checks that the walk ended exactly at the payload end before all twelve values go to
 * the constructor in field id order.
 */
package games.internal.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.internal.player.ProfileSettingsEntity;
import com.google.android.gms.games.internal.player.StockProfileImageEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProfileSettingsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        String gamerTag = null;
        StockProfileImageEntity stockProfileImage = null;
        // The locals are declared in a different order from the field ids, but the constructor
        // call below follows id order, so both must be kept in step when a field is added.
        boolean gamerTagExplicitlySet = false;
        boolean profileVisible = false;
        boolean visibilityExplicitlySet = false;
        int friendsListVisibility = 0;
        boolean profileDiscoverable = false;
        boolean autoSignIn = false;
        boolean settingsChangesProhibited = false;
        boolean allowFriendInvites = false;
        // Every boolean defaults to false and both ints to 0, so a parcel with only fields 1 and 2
        // gives all flags off.
        int gamerTagState = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    break;
                case 2:
                    gamerTag = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    gamerTagExplicitlySet = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    profileVisible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    visibilityExplicitlySet = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    // The nested image is decoded by StockProfileImageEntity.CREATOR within this
                    // field's bounds, and reading then resumes at the next field of this object.
                    stockProfileImage = SafeParcelReader.createParcelable(parcel, header, StockProfileImageEntity.CREATOR);
                    break;
                case 7:
                    profileDiscoverable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    autoSignIn = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    friendsListVisibility = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    settingsChangesProhibited = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    allowFriendInvites = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    gamerTagState = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Any id other than 1 through 12 is skipped by its encoded length, so extra
                    // fields do not break decoding.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProfileSettingsEntity(status, gamerTag, gamerTagExplicitlySet, profileVisible, visibilityExplicitlySet, stockProfileImage, profileDiscoverable, autoSignIn, friendsListVisibility, settingsChangesProhibited, allowFriendInvites, gamerTagState);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProfileSettingsEntity[size];
    }
}
