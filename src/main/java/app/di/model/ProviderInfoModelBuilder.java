/*
 * Marker interface with no members that ProviderInfoModel implements as its builder type.
 */
package app.di.model;

public interface ProviderInfoModelBuilder {
}
