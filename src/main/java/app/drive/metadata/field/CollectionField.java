/*
 * MetadataField whose value type is a Collection of T, adding no methods.
 */
package app.drive.metadata.field;

import java.util.Collection;

public interface CollectionField<T> extends BundleField<Collection<T>> {
}
