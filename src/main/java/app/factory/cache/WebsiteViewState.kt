package app.factory.cache

import com.drarilor.pocobrowser.data.website.model.Website

/**
 * The website selected in the grid.
 */
data class WebsiteViewState(val website: Website)
