package app.viewmodel.reset

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import androidx.lifecycle.ViewModel

abstract class ResettableViewModel : ViewModel() {
  val clearEventsSubject: PublishRelay<Int> = PublishRelay.create<Int>()
  /**
   * hide() exposes a read-only view so subscribers cannot push events through the relay.
   */
  val clearEvents: Observable<Int> = clearEventsSubject.hide()

  // Emits a clear event when the view model is cleared.
  override fun onCleared() = clearEventsSubject.accept(0)
}
