/*
 * Base for metadata fields whose value is a Collection of T. It passes its name, two string
 * collections and version straight to AbstractField.
 */
package app.drive.metadata.field;

import java.util.Collection;

public abstract class AbstractCollectionField<T> extends AbstractField<Collection<T>> {
	public AbstractCollectionField(String name, Collection<String> collection, Collection<String> collection2, int version) {
		super(name, collection, collection2, version);
	}
}
