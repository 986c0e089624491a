// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.internal.player;

import android.os.Parcelable;
import com.google.android.gms.common.api.Status;
import games.internal.player.ProfileSettingsEntityCreator;

/**
 * This stub is not Parcelable and holds each setting in a public final field set by its
 * constructor, unlike the Play services entity, which is a safe-parcelable class read through
 * getters.
 */
public class ProfileSettingsEntity {
    public static final Parcelable.Creator<ProfileSettingsEntity> CREATOR = new ProfileSettingsEntityCreator();

    public final Status status;
    public final String gamerTag;
    public final boolean gamerTagExplicitlySet;
    public final boolean profileVisible;
    public final boolean visibilityExplicitlySet;
    public final StockProfileImageEntity stockProfileImage;
    public final boolean profileDiscoverable;
    public final boolean autoSignIn;
    public final int friendsListVisibility;
    public final boolean settingsChangesProhibited;
    public final boolean allowFriendInvites;
    public final int gamerTagState;

    public ProfileSettingsEntity(Status status, String gamerTag, boolean gamerTagExplicitlySet, boolean profileVisible, boolean visibilityExplicitlySet, StockProfileImageEntity stockProfileImage, boolean profileDiscoverable, boolean autoSignIn, int friendsListVisibility, boolean settingsChangesProhibited, boolean allowFriendInvites, int gamerTagState) {
        this.status = status;
        this.gamerTag = gamerTag;
        this.gamerTagExplicitlySet = gamerTagExplicitlySet;
        this.profileVisible = profileVisible;
        this.visibilityExplicitlySet = visibilityExplicitlySet;
        this.stockProfileImage = stockProfileImage;
        this.profileDiscoverable = profileDiscoverable;
        this.autoSignIn = autoSignIn;
        this.friendsListVisibility = friendsListVisibility;
        this.settingsChangesProhibited = settingsChangesProhibited;
        this.allowFriendInvites = allowFriendInvites;
        this.gamerTagState = gamerTagState;
    }
}
