package app.suggest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.core.util.Pair;

import rx.schedulers.Schedulers;

public class SuggestQueries {

    /**
     * A null searchTerm throws NullPointerException when this is called. Terms are trimmed, and
     * blank ones are dropped before a URL is built. The lambda given to onErrorReturn turns any throwable into
     * an empty list.
     */
    public static Observable<List<String>> searchSuggestions(
            final int numSuggestions,
            final String searchTerm) {
        return SuggestClient
                .cleanSearchTerms(Observable.just(SuggestClient.checkNotNull(
                        searchTerm,
                        "searchTerm cannot be null")))
                .map(query -> new Pair<>(query, numSuggestions))
                .map(SuggestClient.queryMapper)
                .flatMap(SuggestClient::fetchSuggestions)
                .onErrorReturn(throwable -> Collections.emptyList());
    }

    /**
     * Terms are cleaned before the 200 ms debounce, so whitespace-only input never starts a query.
     */
    public static Observable<List<String>> debouncedSuggestions(
            final int numSuggestions,
            Observable<String> queryingSearch) {
        // Debounce on the computation scheduler, query on io, deliver on the main thread
        return queryingSearch
                .compose(SuggestClient.cleanTermsTransformer())
                .debounce(200L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(Schedulers.io())
                .switchMap(query -> searchSuggestions(numSuggestions, query))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable.Transformer<String, List<String>>
        suggestionTransformer(int numSuggestions) {
        return queryObservable ->
                debouncedSuggestions(numSuggestions, queryObservable);
    }
}
