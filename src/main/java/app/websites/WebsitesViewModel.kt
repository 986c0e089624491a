/*
 * Holds the history list's paged websites, a loading flag and a row count subject. onCleared
 * clears the subscriptions that callers add to disposables.
 */
package app.websites

import androidx.lifecycle.LiveData
import app.resources.storage.HistoryRepository
import com.drarilor.pocobrowser.data.website.model.Website
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class WebsitesViewModel(val repository: HistoryRepository) : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()

    /**
     * Fetched once when the view model is built.
     */
    var websites: LiveData<PagedList<Website>> = repository.allWebsites()

    val rowCountSubject: PublishSubject<Int> = PublishSubject.create()
    val disposables = CompositeSubscription()

    /**
     * Only current subscribers get the 0, because a PublishSubject does not replay values.
     */
    fun clearRowCount() {
        rowCountSubject.onNext(0)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
