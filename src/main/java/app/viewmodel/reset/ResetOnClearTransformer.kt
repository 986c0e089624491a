package app.viewmodel.reset

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ResetOnClearTransformer<Upstream, Downstream>(private val viewModel: ResettableViewModel) :
  ObservableTransformer<Upstream, Downstream> {
  // Ties the upstream to the view model's clear events.
  @Suppress("UNCHECKED_CAST")
  override fun apply(upstream: Observable<Upstream>): ObservableSource<Downstream> {
    // The cast changes only the declared element type; no elements are converted, so Downstream
    // must match what takeUntil emits.
    return upstream.takeUntil(viewModel.clearEvents) as ObservableSource<Downstream>
  }
}
