/*
 * Rebuilds a CompletionEvent from a safe-parcel Parcel. Field ids 2 to 9 carry, in order, the
 * DriveId, the account name, two ParcelFileDescriptors, a MetadataBundle, a list of tracking tags,
 * an int status and an IBinder. Any other id is skipped, so extra fields do not stop the read. The
 * constructor takes status before the binder, the reverse of their ids 8 and 9.
 */
package app.drive.event.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.CompletionEvent;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CompletionEventCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        String accountName = null;
        ParcelFileDescriptor baseParcelFileDescriptor = null;
        ParcelFileDescriptor modifiedParcelFileDescriptor = null;
        MetadataBundle modifiedMetadataBundle = null;
        ArrayList<String> trackingTags = null;
        IBinder releaseCallback = null;
        int status = 0;
        // The loop is driven by the read position, not by a field count. Each reader call advances
        // past its own field, and skipUnknownField advances past ids this method does not handle.
        // Every branch must consume its whole field, or the next header would be read from the
        // middle of a field.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    baseParcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    modifiedParcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 6:
                    modifiedMetadataBundle = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 7:
                    trackingTags = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    releaseCallback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the fields did not end exactly at the offset from the object header. This
        // catches a length mismatch rather than leaving the parcel positioned wrongly for the
        // caller.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Absent fields reach the constructor as null or 0.
        return new CompletionEvent(driveId, accountName, baseParcelFileDescriptor, modifiedParcelFileDescriptor, modifiedMetadataBundle, trackingTags, status, releaseCallback);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CompletionEvent[size];
    }
}
