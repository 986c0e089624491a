/*
 * Empty marker interface implemented by SearchProviderLayoutModel and returned from its
 * spanSizes().
 */
package app.search.model;

public interface SearchProviderMarker {
}
