package app.website

import com.drarilor.pocobrowser.data.website.model.Website

/**
 * Websites read a slice at a time: how many there are, and those from one position on, in a fixed
 * order.
 */
interface WebsiteQuery {

    /**
     * The number of websites that load can page through.
     */
    fun count(): Int

    /** At most [limit] websites from the [offset]th on. */
    fun load(offset: Int, limit: Int): List<Website>
}
