package app.data.session.store

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.drarilor.pocobrowser.data.website.model.Website

/**
 * The visited websites, kept in SQLite on the device: each url once, with its title and when it
 * was last visited.
 */
class HistoryStore(val application: Application) : SQLiteOpenHelper(application, "history.db", null, 1) {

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
        writableDatabase.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** At most [limit] websites whose url or title holds [text], the last visited first. */
    fun search(text: String, limit: Int): List<Website> {
        val pattern = "%" + text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%"
        return readableDatabase.rawQuery(
            "SELECT url, title FROM history WHERE url LIKE ? ESCAPE '\\' OR title LIKE ? ESCAPE '\\' ORDER BY visited DESC LIMIT ?",
            arrayOf(pattern, pattern, limit.toString())
        ).use { cursor ->
            val websites = ArrayList<Website>()
            while (cursor.moveToNext()) websites.add(Website(cursor.getString(0), cursor.getString(1)))
            websites
        }
    }
}
