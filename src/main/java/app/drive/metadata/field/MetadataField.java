/*
 * Contract for a named metadata value that can be read from and written to an Android Bundle.
 */
package app.drive.metadata.field;

import android.os.Bundle;

public interface MetadataField<T> {

    T readFromBundle(Bundle bundle);

    void writeToBundle(T value, Bundle bundle);

    String getName();
}
