package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class IoUtils {

    /** The only charset LineReader accepts: its lines are split on single bytes. */
    public static final Charset SUPPORTED_CHARSET = StandardCharsets.US_ASCII;

    private IoUtils() {
    }
}
