// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.internal.game;

import android.net.Uri;
import android.os.Parcelable;
import games.internal.game.GameBadgeEntityCreator;

public class GameBadgeEntity {
    public static final Parcelable.Creator<GameBadgeEntity> CREATOR = new GameBadgeEntityCreator();

    public final int type;
    public final String title;
    public final String description;
    public final Uri iconImageUri;

    public GameBadgeEntity(int type, String title, String description, Uri iconImageUri) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.iconImageUri = iconImageUri;
    }
}
