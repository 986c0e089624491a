/*
 * Turns a search term into a suggestions request URL and fetches it as an RxJava observable that
 * emits one list of suggestion strings. Terms are first filtered and trimmed, then paired with a
 * maximum count. toQueryUrl URL-encodes the term into the query string. fetchSuggestions opens an
 * HTTP connection and pulls suggestion elements from the XML reply until it reaches that count,
 * then emits the list and completes. The connection is held in a field shared by the request body
 * and the cancellation hook.
 */
package app.suggest;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import androidx.core.util.Pair;

public class SuggestClient {

    /**
     * Exposes toQueryUrl as a Func1 so it can be passed to map; the Integer half passes through
     * unchanged.
     */
    public static final Func1<Pair<String, Integer>, Pair<String, Integer>> queryMapper = SuggestClient::toQueryUrl;

    public static Observable.Transformer<String, String> cleanTermsTransformer() {
        return SuggestClient::cleanSearchTerms;
    }

    /**
     * Null terms are removed before trim, since trim would throw on null. Terms that are empty
     * after trimming, such as "  ", are removed too.
     */
    public static Observable<String> cleanSearchTerms(Observable<String> queries) {
        return queries
                .filter(s -> s != null)
                .map(String::trim)
                .filter(s -> !s.isEmpty());
    }

    /**
     * Example: the term " red shoes " is trimmed and UTF-8 encoded as red+shoes, then appended
     * after q=. The count is copied as is.
     */
    public static Pair<String, Integer> toQueryUrl(Pair<String, Integer> input) {
        String encoded;
        try {
            encoded = URLEncoder.encode(input.first.trim(), "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new AssertionError(ex);
        }
        String query = "https://suggestqueries.google.com/complete/search?client=toolbar&q=" + encoded;
        return new Pair<>(query, input.second);
    }

    /**
     * Returns its argument unchanged, so the check can wrap a value inline.
     */
    public static <T> T checkNotNull(T var, String message) {
        if (var == null) {
            throw new NullPointerException(message);
        } else {
            return var;
        }
    }

    public static Observable<List<String>> fetchSuggestions(final Pair<String, Integer> query) {
        return Observable
                .create(new Action1<Emitter<List<String>>>() {
                    private HttpURLConnection httpUrlConnection;

                    // Nulls the field after disconnecting, so the call through setCancellation and the call in
                    // finally do not both disconnect.
                    private void disconnect() {
                        if (httpUrlConnection != null) {
                            httpUrlConnection.disconnect();
                            httpUrlConnection = null;
                        }
                    }

                    @Override
                    public void call(Emitter<List<String>> emitter) {
                        // Registered before connecting, so an unsubscribe at any later point
                        // releases whatever connection the field then holds.
                        emitter.setCancellation(this::disconnect);

                        int maxItems = query.second;
                        String queryUrl = query.first;
                        List<String> suggestions = new ArrayList<>();
                        httpUrlConnection = null;
                        InputStream inputStream;
                        try {
                            URL url = new URL(queryUrl);
                            httpUrlConnection = (HttpURLConnection) url.openConnection();
                            httpUrlConnection.connect();
                            inputStream = httpUrlConnection.getInputStream();
                            try {
                                XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
                                xmlPullParserFactory.setNamespaceAware(false);
                                XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();

                                // The charset comes from a charset= parameter of the Content-Type
                                // header, compared in lower case. For "text/xml; charset=UTF-8"
                                // the value used is "utf-8". With no such parameter, the parser
                                // reads the stream as ISO-8859-1.
                                String charset = "";
                                String[] contentTypeList;
                                String contentType = httpUrlConnection.getContentType();
                                if (contentType != null) {
                                    contentTypeList = contentType.split(";");
                                } else {
                                    contentTypeList = new String[0];
                                }

                                for (String ct : contentTypeList) {
                                    ct = ct.trim().toLowerCase();

                                    if (ct.startsWith("charset=")) {
                                        charset = ct.substring("charset=".length());
                                    }
                                }
                                if (charset.length() == 0) {
                                    charset = "ISO-8859-1";
                                }
                                xmlPullParser.setInput(inputStream, charset);

                                int eventType = xmlPullParser.getEventType();
                                // Stops at the end of the document or once maxItems suggestions
                                // are collected, so a maxItems of zero or less emits an empty list
                                // without parsing any further.
                                while (eventType != XmlPullParser.END_DOCUMENT &&
                                        suggestions.size() < maxItems) {
                                    if (eventType == XmlPullParser.START_TAG &&
                                            xmlPullParser.getName().equalsIgnoreCase(
                                                    "suggestion")) {
                                        // Takes the first attribute of each suggestion element,
                                        // whatever its name.
                                        suggestions.add(
                                                xmlPullParser.getAttributeValue(0));
                                    }
                                    eventType = xmlPullParser.next();
                                }
                                emitter.onNext(suggestions);
                                emitter.onCompleted();
                            } catch (Throwable error) {
                                try {
                                    if (inputStream != null) inputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }

                            if (inputStream != null) inputStream.close();
                        } catch (Exception ex) {
                            emitter.onError(ex);
                        } finally {
                            // Releases the connection on both the success path and the error path.
                            disconnect();
                        }
                    }
                }, Emitter.BackpressureMode.LATEST);
    }
}
