/*
 * Subtype of MetadataField that adds no methods of its own.
 */
package app.drive.metadata.field;

public interface BundleField<T> extends MetadataField<T> {
}
