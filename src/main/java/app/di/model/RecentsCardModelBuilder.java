/*
 * Marker interface with no members that RecentsCardModel implements as its builder type.
 */
package app.di.model;

public interface RecentsCardModelBuilder {
}
