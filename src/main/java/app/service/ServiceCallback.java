/*
 * Marker interface that declares no methods or constants at all.
 */
package app.service;

public interface ServiceCallback {
}
