/*
 * Holds one shared static Logger, created with the tag "Games".
 */
package games.internal;

import com.google.android.gms.common.logging.Logger;

public final class GamesLog {
    public static final Logger log = new Logger("Games", null);
}
