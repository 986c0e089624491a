/*
 * Glide fetcher for app icons that does no I/O: it passes the package name on as an AppIconModel
 * and reports the data as local.
 */
package app.appicon

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

/** A non-network based [DataFetcher] for app icons */
internal class AppIconFetcher(
        private val packageName: String
) : DataFetcher<AppIconModel> {
    override fun cancel() = Unit
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in AppIconModel>) {
        // The data is ready at once, so cancel and cleanup have nothing to stop or free.
        callback.onDataReady(AppIconModel(packageName))
    }

    override fun cleanup() = Unit
    override fun getDataClass(): Class<AppIconModel> = AppIconModel::class.java
    override fun getDataSource() = DataSource.LOCAL
}
