// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.events;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import app.drive.event.parcel.CompletionEventCreator;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import java.util.ArrayList;

/**
 * Unlike the Play services class, which is Parcelable and gives these values through getters such
 * as getDriveId and getStatus, this stub is not Parcelable and holds them in public final fields.
 */
public class CompletionEvent {
    public static final Parcelable.Creator<CompletionEvent> CREATOR = new CompletionEventCreator();

    public final DriveId driveId;
    public final String accountName;
    public final ParcelFileDescriptor baseParcelFileDescriptor;
    public final ParcelFileDescriptor modifiedParcelFileDescriptor;
    public final MetadataBundle modifiedMetadataBundle;
    public final ArrayList<String> trackingTags;
    public final int status;
    public final IBinder releaseCallback;

    public CompletionEvent(DriveId driveId, String accountName, ParcelFileDescriptor baseParcelFileDescriptor, ParcelFileDescriptor modifiedParcelFileDescriptor, MetadataBundle modifiedMetadataBundle, ArrayList<String> trackingTags, int status, IBinder releaseCallback) {
        this.driveId = driveId;
        this.accountName = accountName;
        this.baseParcelFileDescriptor = baseParcelFileDescriptor;
        this.modifiedParcelFileDescriptor = modifiedParcelFileDescriptor;
        this.modifiedMetadataBundle = modifiedMetadataBundle;
        this.trackingTags = trackingTags;
        this.status = status;
        this.releaseCallback = releaseCallback;
    }
}
