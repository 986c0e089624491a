package app.perapp

import rx.functions.Action1

internal class ShowLoadingAction(private val viewModel: PerAppSettingsViewModel) : Action1<Int> {
    override fun call(trigger: Int) {
        // Marks loading before the apps load starts.
        viewModel.setLoading(true)
    }
}
