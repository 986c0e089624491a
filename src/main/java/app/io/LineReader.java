/*
 * Splits a byte stream into lines, reading through one buffer in which pos marks the next unread
 * byte and limit marks the end of valid data. readLine first looks for a newline among the
 * buffered bytes. If there is none, it copies them into a growing byte stream and refills until a
 * newline appears. readLine and close both lock on the wrapped stream, so close cannot clear the
 * buffer in the middle of a read.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines ending in "\n" or "\r\n" through an 8192-byte buffer, returning each line without
 * its terminator. Only a charset equal to StandardCharsets.US_ASCII is accepted.
 */
public class LineReader implements Closeable {

    public final InputStream input;
    public final Charset charset;

    public byte[] buffer;
    public int pos;
    public int limit;

    public LineReader(InputStream in, Charset charset) {
        if (charset == null) throw new NullPointerException();
        // Only US-ASCII is allowed, so every byte is exactly one character and a '\n' byte always
        // ends a line.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.input = in;
        this.charset = charset;
        buffer = new byte[8192];
    }

    /**
     * Overwrites the buffer from its start and resets pos. End of stream raises EOFException, so
     * readLine throws instead of returning null once input runs out.
     */
    public final void fill() throws IOException {
        int len = input.read(buffer, 0, buffer.length);
        if (len == -1) throw new EOFException();
        pos = 0;
        limit = len;
    }

    public String readLine() throws IOException {
        synchronized (input) {
            // A null buffer is how close marks the reader as closed.
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= limit) {
                fill();
            }
            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // Example: with buffered bytes "ab\r\ncd" and pos 0, '\n' is found at index 3.
                    // Byte 2 is '\r', so the line is the two bytes "ab" and pos becomes 4, leaving
                    // "cd" for the next call.
                    int endOfLine = (i != pos && buffer[i - 1] == '\r') ?
                            i - 1 : i;
                    String res = new String(buffer, pos, endOfLine - pos,
                            charset.name());
                    pos = i + 1;
                    return res;
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (limit - pos) + 80) {
                @Override
                public String toString() {
                    // Dropping a trailing '\r' here covers a CR that ended one fill while its LF
                    // began the next, since the check on the earlier path cannot see across
                    // refills.
                    int length = (count > 0 && buf[count - 1] == '\r')
                            ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(buffer, pos, limit - pos);
                // Mark unfilled
                limit = -1;
                fill();

                int i;
                for (i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        break;
                    }
                }
                // Found end of line; write data and return
                if (i != limit) {
                    if (i != pos) {
                        out.write(buffer, pos, i - pos);
                    }
                    pos = i + 1;
                    return out.toString();
                }
            }
        }
    }


    @Override public void close() throws IOException {
        synchronized (input) {
            if (buffer != null) {
                buffer = null;
                input.close();
            }
        }
    }
}
