/*
 * Tests AbstractField through a small String subclass that stores its value in a Bundle under its
 * field name. A written value reads back, and both a missing key and a stored null read as null.
 */
package app.drive.metadata.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AbstractFieldTest {

    private static final class TitleField extends AbstractField<String> {
        TitleField() {
            super("title", 1);
        }

        @Override
        public String readValue(Bundle bundle) {
            return bundle.getString(fieldName);
        }

        @Override
        public void writeValue(Bundle bundle, String value) {
            bundle.putString(fieldName, value);
        }
    }

    @Test
    public void writesAndReadsTheValueUnderItsName() {
        TitleField field = new TitleField();
        Bundle bundle = new Bundle();
        field.writeToBundle("Notes", bundle);
        assertEquals("Notes", bundle.getString("title"));
        assertEquals("Notes", field.readFromBundle(bundle));
    }

    @Test
    public void nullAndAbsentValuesReadAsNull() {
        TitleField field = new TitleField();
        Bundle bundle = new Bundle();
        assertNull(field.readFromBundle(bundle));
        field.writeToBundle(null, bundle);
        // Writing null still creates the key. The null read here therefore comes from the stored
        // value, not from an absent key.
        assertTrue(bundle.containsKey("title"));
        assertNull(field.readFromBundle(bundle));
    }
}
