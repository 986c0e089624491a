/*
 * Builds safe-parcel byte streams by hand and checks that the CREATORs of two parcelable types
 * read them back. Each test writes an object header, some numbered fields and the closing header
 * into the shared parcel, rewinds to position 0 and then calls createFromParcel. The first test
 * mixes a field id the reader does not know with one it reads, and the second nests a parcelable
 * and writes ids out of order. The third corrupts the declared length to show that a field running
 * past it is refused.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.games.internal.player.ProfileSettingsEntity;
import com.google.android.gms.games.internal.player.StockProfileImageEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own parcel, which
     * recycle() frees afterwards.
     */
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    @Test
    public void driveEventComesBackWithItsFieldsAndSkipsUnknownIds() {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The unknown id comes first, so the reader must skip its whole field to reach the int
        // behind it.
        SafeParcelWriter.writeString(parcel, 40, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 3, 7);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Rewinds so the creator starts reading at the object header.
        parcel.setDataPosition(0);

        ChangeEvent event = ChangeEvent.CREATOR.createFromParcel(parcel);

        assertNull(event.driveId);
        assertEquals(7, event.type);
        // The reader stopped exactly at the end of the object, skipped field included.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void gamesEntityReadsItsNestedEntityAndLeavesAbsentFieldsAtDefaults() {
        Uri uri = Uri.parse("https://example.org/avatar.png");
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, "player one", false);
        // The nested entity is written as a parcelable field with its own header, using flags 0.
        SafeParcelWriter.writeParcelable(parcel, 6, new StockProfileImageEntity("avatar", uri), 0, false);
        // Id 12 is written before id 10, so the reader must not depend on the order of ids.
        SafeParcelWriter.writeInt(parcel, 12, 3);
        SafeParcelWriter.writeBoolean(parcel, 10, true);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        ProfileSettingsEntity entity = ProfileSettingsEntity.CREATOR.createFromParcel(parcel);

        assertEquals("player one", entity.gamerTag);
        assertEquals("avatar", entity.stockProfileImage.imageUrl);
        assertEquals(uri, entity.stockProfileImage.imageUri);
        assertEquals(3, entity.gamerTagState);
        assertEquals(true, entity.settingsChangesProhibited);
        // Neither field was written, so both keep their defaults, null and false.
        assertNull(entity.status);
        assertEquals(false, entity.autoSignIn);
    }

    @Test
    public void fieldsRunningPastTheDeclaredEndAreRefused() {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 3, 7);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // Declare a payload of 4 bytes although the int field takes 8.
        parcel.setDataPosition(start - 4);
        // start - 4 is where finishObjectHeader stored the payload length. Declaring 4 bytes means
        // the object ends at start + 4, while the int field (a 4-byte header plus a 4-byte value)
        // runs on to start + 8.
        parcel.writeInt(4);
        parcel.setDataPosition(0);

        assertThrows(SafeParcelReader.ParseException.class,
                () -> ChangeEvent.CREATOR.createFromParcel(parcel));
    }
}
