/*
 * Exposes an Rx subject for selected websites and a LiveData for the view state, which callers use
 * directly; clearing the view model clears the subscriptions it holds.
 */
package app.factory.cache

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.storage.HistoryRepository
import com.drarilor.pocobrowser.data.website.model.Website
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class WebsitesViewModel(historyRepository: HistoryRepository) : ViewModel() {
    val selectedItem = PublishSubject.create<Website>()!!
    val selectedItemLiveData = MutableLiveData<WebsiteViewState>()
    private val disposables = CompositeSubscription()

    override fun onCleared() {
        disposables.clear()
    }
}
