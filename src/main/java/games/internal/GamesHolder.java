/*
 * Declares an empty final class that has no fields or methods.
 */
package games.internal;

public final class GamesHolder {
}
