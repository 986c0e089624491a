/*
 * Tests LineReader over ASCII bytes. Lines end at LF or CRLF and come back without the terminator,
 * and a 20000-character line comes back whole. A UTF-16 charset is refused when the reader is
 * built, and reading after close throws IOException.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class LineReaderTest {

    private static LineReader reader(String text) {
        return new LineReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)),
                StandardCharsets.US_ASCII);
    }

    @Test
    public void readsLinesEndingInNewlineOrCrLf() throws IOException {
        LineReader reader = reader("a\r\nbb\nccc\n");
        assertEquals("a", reader.readLine());
        assertEquals("bb", reader.readLine());
        assertEquals("ccc", reader.readLine());
    }

    @Test
    public void lineLongerThanTheBufferComesBackWhole() throws IOException {
        // A line of this length must come back as one string, and the CRLF after it must still be
        // stripped before "next".
        char[] chars = new char[20000];
        Arrays.fill(chars, 'x');
        String longLine = new String(chars);
        LineReader reader = reader(longLine + "\r\nnext\n");
        assertEquals(longLine, reader.readLine());
        assertEquals("next", reader.readLine());
    }

    @Test
    public void unsupportedCharsetIsRefused() {
        // The refusal comes from the constructor, before any byte is read.
        assertThrows(IllegalArgumentException.class,
                () -> new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.UTF_16));
    }

    @Test
    public void readingAfterCloseThrows() throws IOException {
        LineReader reader = reader("a\n");
        reader.close();
        assertThrows(IOException.class, reader::readLine);
    }
}
