// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.internal.player;

import android.net.Uri;
import android.os.Parcelable;
import games.internal.player.MostRecentGameInfoEntityCreator;

public class MostRecentGameInfoEntity {
    public static final Parcelable.Creator<MostRecentGameInfoEntity> CREATOR = new MostRecentGameInfoEntityCreator();

    public final String gameId;
    public final String gameName;
    public final long activityTimestampMillis;
    public final Uri gameIconImageUri;
    public final Uri gameHiResImageUri;
    public final Uri gameFeaturedImageUri;

    public MostRecentGameInfoEntity(String gameId, String gameName, long activityTimestampMillis, Uri gameIconImageUri, Uri gameHiResImageUri, Uri gameFeaturedImageUri) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.activityTimestampMillis = activityTimestampMillis;
        this.gameIconImageUri = gameIconImageUri;
        this.gameHiResImageUri = gameHiResImageUri;
        this.gameFeaturedImageUri = gameFeaturedImageUri;
    }
}
