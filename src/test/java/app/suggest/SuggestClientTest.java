/*
 * Tests the suggestion client's Rx steps one by one: cleaning search terms, building the query
 * URL, and fetching and parsing the XML reply. It also tests that a failed search ends in an empty
 * list. Before each test a fresh loopback HTTP server is started that answers every path with the
 * same ISO-8859-1 encoded XML, and it is stopped after the test. The failure test instead routes
 * the https query through LocalHttpsProxy, whose handler answers 500.
 */
package app.suggest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pair;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class SuggestClientTest {

    /**
     * Three suggestions in document order. The é has a one-byte ISO-8859-1 form that differs from
     * its UTF-8 form, so decoding with the wrong charset would show.
     */
    private static final String XML = "<toplevel>"
            + "<CompleteSuggestion><suggestion data=\"kotlin\"/></CompleteSuggestion>"
            + "<CompleteSuggestion><suggestion data=\"caf\u00e9\"/></CompleteSuggestion>"
            + "<CompleteSuggestion><suggestion data=\"java\"/></CompleteSuggestion>"
            + "</toplevel>";

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Encoded in the charset the header declares. The length passed below must be the byte
            // count.
            byte[] body = XML.getBytes(Charset.forName("ISO-8859-1"));
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=ISO-8859-1");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String serverUrl() {
        // The path is arbitrary, since the server answers every path alike.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/complete";
    }

    @Test
    public void blankTermsAreDroppedAndTermsTrimmed() {
        List<String> terms = SuggestClient
                .cleanSearchTerms(Observable.just("  kotlin ", "   ", null, "java"))
                .toList().toBlocking().single();
        // The null and the whitespace-only terms are dropped, and the others are trimmed.
        assertEquals(Arrays.asList("kotlin", "java"), terms);
    }

    @Test
    public void queryUrlFormEncodesTheTrimmedTerm() {
        // The term is trimmed and form-encoded: a space becomes + and & becomes %26, so " a b&c "
        // ends the URL as q=a+b%26c. The second value, 4, passes through unchanged.
        Pair<String, Integer> query = SuggestClient.toQueryUrl(new Pair<>(" a b&c ", 4));
        assertTrue(query.first, query.first.startsWith("https://"));
        assertTrue(query.first, query.first.endsWith("&q=a+b%26c"));
        assertEquals(Integer.valueOf(4), query.second);
    }

    @Test
    public void fetchSuggestionsReturnsTheDataValuesInTheResponseCharset() {
        // The second value caps the count: 10 keeps all three suggestions, while 2 keeps the first
        // two in document order.
        List<String> all = SuggestClient.fetchSuggestions(new Pair<>(serverUrl(), 10))
                .toBlocking().single();
        assertEquals(Arrays.asList("kotlin", "caf\u00e9", "java"), all);
        List<String> two = SuggestClient.fetchSuggestions(new Pair<>(serverUrl(), 2))
                .toBlocking().single();
        assertEquals(Arrays.asList("kotlin", "caf\u00e9"), two);
    }

    @Test
    public void searchSuggestionsTurnsAFailureIntoAnEmptyList() {
        // The suggestion host is reached through a proxy on this machine, which answers 500.
        try (LocalHttpsProxy proxy = new LocalHttpsProxy("suggestqueries.google.com", exchange -> {
            // A length of -1 sends no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        })) {
            // single() would throw if the stream ended with an error, so the test also checks that
            // the 500 becomes a normal empty list.
            List<String> suggestions = SuggestQueries.searchSuggestions(5, "kotlin")
                    .toBlocking().single();
            assertTrue(suggestions.isEmpty());
        }
    }
}
