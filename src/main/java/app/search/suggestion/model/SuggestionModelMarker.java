/*
 * Empty marker interface implemented by SuggestionLayoutModel and returned from its spanSizes().
 */
package app.search.suggestion.model;

public interface SuggestionModelMarker {
}
