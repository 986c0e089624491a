/*
 * Marker interface with no members that TabsInfoModel implements as its builder type.
 */
package app.di.model;

public interface TabsInfoModelBuilder {
}
