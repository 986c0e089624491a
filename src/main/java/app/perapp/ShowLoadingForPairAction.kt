/*
 * Sets the loading flag as a blacklist toggle passes the filter.
 */
package app.perapp

import rx.functions.Action1

internal class ShowLoadingForPairAction(private val viewModel: PerAppSettingsViewModel) : Action1<Pair<*, *>> {
    override fun call(toggle: Pair<*, *>) {
        viewModel.setLoading(true)
    }
}
