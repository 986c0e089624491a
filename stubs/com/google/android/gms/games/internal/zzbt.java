// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import games.internal.BundleBinderCreator;

public class zzbt {
    public static final Parcelable.Creator<zzbt> CREATOR = new BundleBinderCreator();

    public final Bundle bundle;
    public final IBinder binder;

    public zzbt(Bundle bundle, IBinder binder) {
        this.bundle = bundle;
        this.binder = binder;
    }
}
