/*
 * Rebuilds an EventEntity from a safe-parcel stream. createFromParcel reads the object header,
 * then walks the tagged fields up to the payload end and stores each known field id in a local. It
 * then passes all nine locals to the EventEntity constructor. Fields absent from the parcel keep
 * their defaults (null, 0 or false), and unknown ids are skipped, so parcels with fewer or extra
 * fields still decode. newArray supplies typed arrays when Parcel reads arrays of this type.
 */
package games.event;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.event.EventEntity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String eventId = null;
        String name = null;
        String description = null;
        Uri iconImageUri = null;
        String iconImageUrl = null;
        PlayerEntity player = null;
        String formattedValue = null;
        long value = 0;
        boolean visible = false;
        // The value returned by validateObjectHeader is used as the end position of this object's payload,
        // so the loop stops at that position and never reads into whatever follows in the parcel.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header name the field; for example, header 0x00040007
            // gives id 7 and is read as the long value. The full header is still passed on so
            // SafeParcelReader can work out the field's length.
            switch (65535 & header) {
                case 1:
                    eventId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    iconImageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    iconImageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    player = SafeParcelReader.createParcelable(parcel, header, PlayerEntity.CREATOR);
                    break;
                case 7:
                    value = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    formattedValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly on the payload end, so a malformed or overlong
        // field fails here instead of producing a partial entity.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EventEntity(eventId, name, description, iconImageUri, iconImageUrl, player, value, formattedValue, visible);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventEntity[size];
    }
}
