// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.internal.experience;

import android.net.Uri;
import android.os.Parcelable;
import com.google.android.gms.games.GameEntity;
import games.internal.experience.ExperienceEventEntityCreator;

/**
 * This stub is not Parcelable and keeps its values in public final fields, unlike the Play
 * services entity, which is a safe-parcelable class whose values are read through getters.
 */
public class ExperienceEventEntity {
    public static final Parcelable.Creator<ExperienceEventEntity> CREATOR = new ExperienceEventEntityCreator();

    public final String experienceId;
    public final GameEntity game;
    public final String displayTitle;
    public final String displayDescription;
    public final String iconImageUrl;
    public final Uri iconImageUri;
    public final long createdTimestamp;
    public final long xpEarned;
    public final long currentXp;
    public final int type;
    public final int newLevel;

    public ExperienceEventEntity(String experienceId, GameEntity game, String displayTitle, String displayDescription, String iconImageUrl, Uri iconImageUri, long createdTimestamp, long xpEarned, long currentXp, int type, int newLevel) {
        this.experienceId = experienceId;
        this.game = game;
        this.displayTitle = displayTitle;
        this.displayDescription = displayDescription;
        this.iconImageUrl = iconImageUrl;
        this.iconImageUri = iconImageUri;
        this.createdTimestamp = createdTimestamp;
        this.xpEarned = xpEarned;
        this.currentXp = currentXp;
        this.type = type;
        this.newLevel = newLevel;
    }
}
