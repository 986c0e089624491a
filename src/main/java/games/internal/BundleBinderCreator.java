/*
 * Rebuilds a zzbt from a safe-parcel stream that holds a Bundle under field 1 and an IBinder under
 * field 2, reading up to the payload end returned by validateObjectHeader. Either field may be
 * missing, in which case null reaches the zzbt constructor; any other id is skipped.
 */
package games.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.zzbt;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BundleBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects the parcel if the last field ran past the declared payload end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbt(bundle, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbt[size];
    }
}
