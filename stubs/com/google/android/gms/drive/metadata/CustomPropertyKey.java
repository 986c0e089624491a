// Stand-in for Google Play services' drive class of this name (drive is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.drive.metadata;

import android.os.Parcelable;
import app.drive.metadata.field.CustomPropertyKeyCreator;

public class CustomPropertyKey {
    public static final Parcelable.Creator<CustomPropertyKey> CREATOR = new CustomPropertyKeyCreator();

    public final String key;
    public final int visibility;

    public CustomPropertyKey(String key, int visibility) {
        this.key = key;
        this.visibility = visibility;
    }
}
