// Stand-in for Google Play services' games class of this name (games is not served here): the values its creator reads, and that creator as CREATOR.
package com.google.android.gms.games.event;

import android.net.Uri;
import android.os.Parcelable;
import com.google.android.gms.games.PlayerEntity;
import games.event.EventEntityCreator;

public class EventEntity {
    public static final Parcelable.Creator<EventEntity> CREATOR = new EventEntityCreator();

    public final String eventId;
    public final String name;
    public final String description;
    public final Uri iconImageUri;
    public final String iconImageUrl;
    public final PlayerEntity player;
    public final long value;
    public final String formattedValue;
    public final boolean visible;

    public EventEntity(String eventId, String name, String description, Uri iconImageUri, String iconImageUrl, PlayerEntity player, long value, String formattedValue, boolean visible) {
        this.eventId = eventId;
        this.name = name;
        this.description = description;
        this.iconImageUri = iconImageUri;
        this.iconImageUrl = iconImageUrl;
        this.player = player;
        this.value = value;
        this.formattedValue = formattedValue;
        this.visible = visible;
    }
}
