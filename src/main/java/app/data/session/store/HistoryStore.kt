package app.data.session.store

import android.app.Application
import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.drarilor.pocobrowser.data.website.model.Website
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The visited websites, kept in SQLite on the device: each url once, with its title and when it
 * was last visited.
 */
class HistoryStore(val application: Application) : SQLiteOpenHelper(application, "history.db", null, 1) {

    /**
     * Copy-on-write, so an observer may add or remove observers while changed() is iterating;
     * adding the same Runnable twice keeps it once.
     */
    private val observers = CopyOnWriteArraySet<Runnable>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE history (url TEXT PRIMARY KEY, title TEXT, visited INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** Records a visit of [website] now; a url visited before keeps one row, with the new title and time. */
    fun record(website: Website, visited: Long = System.currentTimeMillis()) {
        val values = ContentValues().apply {
            put("url", website.url)
            put("title", website.title)
            put("visited", visited)
        }
        // The url is the primary key, so REPLACE deletes the earlier row and inserts the new one:
        // a revisit leaves one row with the newer title and time.
        writableDatabase.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        changed()
    }

    /** How many websites are kept. */
    fun count(): Int = DatabaseUtils.queryNumEntries(readableDatabase, "history").toInt()

    /** At most [limit] websites from the [offset]th on, the last visited first. */
    fun websites(offset: Int, limit: Int): List<Website> =
        query("SELECT url, title FROM history ORDER BY visited DESC, url LIMIT ? OFFSET ?", limit.toString(), offset.toString())

    /** At most [limit] websites whose url or title holds [text], the last visited first. */
    fun search(text: String, limit: Int): List<Website> {
        // The backslash is escaped first, so the escapes added for % and _ are not doubled. For
        // example, "a_b" becomes "%a\_b%" and matches a literal underscore. An empty text gives
        // "%%", which matches every url.
        val pattern = "%" + text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        return query(
            "SELECT url, title FROM history WHERE url LIKE ? ESCAPE '\\' OR title LIKE ? ESCAPE '\\' ORDER BY visited DESC LIMIT ?",
            pattern, pattern, limit.toString()
        )
    }

    private fun query(sql: String, vararg args: String): List<Website> =
        readableDatabase.rawQuery(sql, args).use { cursor ->
            val websites = ArrayList<Website>()
            // Column 0 is url and column 1 is title, in the SELECT order of both queries.
            while (cursor.moveToNext()) websites.add(Website(cursor.getString(0), cursor.getString(1)))
            websites
        }

    /** Forgets the website at [url]; false when it was not kept. */
    fun remove(url: String): Boolean {
        // delete returns the number of rows removed, so observers hear only of a real removal.
        val removed = writableDatabase.delete("history", "url = ?", arrayOf(url)) > 0
        if (removed) changed()
        return removed
    }

    /** Runs [observer] after each change of the kept websites, on the thread that made it. */
    fun addObserver(observer: Runnable) {
        observers.add(observer)
    }

    fun removeObserver(observer: Runnable) {
        observers.remove(observer)
    }

    /**
     * Observers run synchronously, before record or remove returns.
     */
    private fun changed() = observers.forEach(Runnable::run)
}
