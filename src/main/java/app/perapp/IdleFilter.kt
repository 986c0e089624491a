/*
 * Drops blacklist toggles that arrive while the view model's loading flag is set.
 */
package app.perapp

import rx.functions.Func1

internal class IdleFilter(private val viewModel: PerAppSettingsViewModel) : Func1<Pair<*, *>, Boolean> {
    override fun call(toggle: Pair<*, *>): Boolean {
        return !viewModel.loadingState.value!!
    }
}
