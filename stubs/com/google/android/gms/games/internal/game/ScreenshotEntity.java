// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.internal.game;

import android.net.Uri;
import android.os.Parcelable;
import games.internal.game.ScreenshotEntityCreator;

public class ScreenshotEntity {
    public static final Parcelable.Creator<ScreenshotEntity> CREATOR = new ScreenshotEntityCreator();

    public final Uri uri;
    public final int width;
    public final int height;

    public ScreenshotEntity(Uri uri, int width, int height) {
        this.uri = uri;
        this.width = width;
        this.height = height;
    }
}
