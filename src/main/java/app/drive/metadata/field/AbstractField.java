/*
 * Implements MetadataField by storing values in an Android Bundle, keyed by the field name.
 * readFromBundle and writeToBundle check the bundle and handle null values themselves. The typed
 * reading and writing is left to readValue and writeValue, which subclasses supply.
 */
package app.drive.metadata.field;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import com.google.android.gms.common.internal.Preconditions;

public abstract class AbstractField<T> implements MetadataField<T> {
    public final String fieldName;

    public AbstractField(String name, int version) {
        Preconditions.checkNotNull(name, "fieldName");
        this.fieldName = name;
        // results are discarded
        Collections.singleton(name);
        Collections.emptySet();
    }

    public AbstractField(String name, Collection<String> collection, Collection<String> collection2, int version) {
        Preconditions.checkNotNull(name, "fieldName");
        this.fieldName = name;
        // results are discarded
        Collections.unmodifiableSet(new HashSet<>(collection));
        Collections.unmodifiableSet(new HashSet<>(collection2));
    }

    public abstract T readValue(Bundle bundle);

    public abstract void writeValue(Bundle bundle, T value);

    @Override
    public final T readFromBundle(Bundle bundle) {
        Preconditions.checkNotNull(bundle, "bundle");
        // bundle.get returns null both for a missing key and for a key set to null, so either case
        // yields null without calling readValue. readValue therefore only ever sees a present,
        // non-null entry.
        return bundle.get(fieldName) != null ? readValue(bundle) : null;
    }

    @Override
    public final void writeToBundle(T value, Bundle bundle) {
        Preconditions.checkNotNull(bundle, "bundle");
        if (value == null) {
            // A null value is stored as a null String under the name, so a later readFromBundle
            // returns null for it.
            bundle.putString(fieldName, (String) null);
        } else {
            writeValue(bundle, value);
        }
    }

    @Override
    public final String getName() {
        return fieldName;
    }

    @Override
    public String toString() {
        return fieldName;
    }
}
