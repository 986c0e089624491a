package app.di.model;

/**
 * Builder interface with no methods; TabModel implements it.
 */
public interface TabModelBuilder {
}
