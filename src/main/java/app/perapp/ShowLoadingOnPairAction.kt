/*
 * Sets the loading flag as an incognito toggle passes the filter.
 */
package app.perapp

import rx.functions.Action1

internal class ShowLoadingOnPairAction(private val viewModel: PerAppSettingsViewModel) : Action1<Pair<*, *>> {
    override fun call(toggle: Pair<*, *>) {
        viewModel.setLoading(true)
    }
}
