/*
 * Kinds of suggestions, each matched by exactly one SuggestionItem subclass.
 */
package app.search.suggestion

enum class SuggestionType {
    COPY,
    GOOGLE,
    HISTORY,
}
