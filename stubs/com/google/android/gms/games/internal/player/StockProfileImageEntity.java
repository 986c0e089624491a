// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.internal.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import games.internal.player.StockProfileImageEntityCreator;

public class StockProfileImageEntity implements Parcelable {
    public static final Parcelable.Creator<StockProfileImageEntity> CREATOR = new StockProfileImageEntityCreator();

    public final String imageUrl;
    public final Uri imageUri;

    public StockProfileImageEntity(String imageUrl, Uri imageUri) {
        this.imageUrl = imageUrl;
        this.imageUri = imageUri;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, imageUrl, false);
        SafeParcelWriter.writeParcelable(dest, 2, imageUri, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
