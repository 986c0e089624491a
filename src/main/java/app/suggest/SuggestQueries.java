package app.suggest;

import d0.f;
import d0.q.c.a;
import d0.s.a.p_2;
import d0.s.a.w_2;
import d0.s.e.i;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import q.i.k.b;

import rx.schedulers.Schedulers;

public class SuggestQueries {

    /**
     * A null searchTerm throws NullPointerException when this is called. Terms are trimmed, and
     * blank ones are dropped before a URL is built. The lambda given to w turns any throwable into
     * an empty list.
     */
    public static f<List<String>> searchSuggestions(
            final int numSuggestions,
            final String searchTerm) {
        return SuggestClient
                .cleanSearchTerms(new i<>(SuggestClient.checkNotNull(
                        searchTerm,
                        "searchTerm cannot be null")))
                .r(query -> new b<>(query, numSuggestions))
                .r(SuggestClient.queryMapper)
                .n(SuggestClient::fetchSuggestions)
                .w(throwable -> Collections.emptyList());
    }

    /**
     * Terms are cleaned before the 200 ms debounce, so whitespace-only input never starts a query.
     */
    public static f<List<String>> debouncedSuggestions(
            final int numSuggestions,
            f<String> queryingSearch) {
        f<String> cleaned = queryingSearch
                .f(SuggestClient.cleanTermsTransformer());
        // Debounce on the computation scheduler, query on io, deliver on the main thread
        return f.C(new p_2<>(cleaned.b_3,
                        new w_2<>(200L, TimeUnit.MILLISECONDS, Schedulers.computation())))
                .s(Schedulers.io())
                .B(query -> searchSuggestions(numSuggestions, (String) query))
                .s(a.a());
    }

    public static f.c_2<String, List<String>>
        suggestionTransformer(int numSuggestions) {
        return queryObservable ->
                debouncedSuggestions(numSuggestions, queryObservable);
    }
}
