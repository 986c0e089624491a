/*
 * Loads tabs on demand and publishes them as LiveData. Each value pushed into reloadSubject sets
 * refreshing, loads tabs on the IO scheduler and fetches each tab's website. Then, on the main
 * thread, it clears refreshing and posts the list. The subscription lasts until onCleared.
 */
package app.tabs2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import com.drarilor.pocobrowser.tabs.TabsManager
import app.util.rx.RxConversions
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class TabsViewModel(private val tabsManager: TabsManager,
                private val websiteRepository: WebsiteRepository) : ViewModel() {
    val refreshing = MutableLiveData<Boolean>()
    val tabs = MutableLiveData<List<TabsManager.Tab>>()
    val reloadSubject: PublishSubject<Int> = PublishSubject.create()
    private val subscriptions = CompositeSubscription()

    init {
        // Every reload request loads the tabs and attaches each tab's website
        subscriptions.add(reloadSubject
                .asObservable()
                .doOnNext { refreshing.setValue(true) }
                .switchMap { RxConversions.toSingle(tabsManager.loadTabs())
                        .onErrorReturn(EmptyOnError)
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                        .flatMapIterable(ListCast)
                        .concatMap { tab ->
                            websiteRepository.fetchWebsite(tab.url).map { website ->
                                tab.website = website
                                tab
                            }
                        }
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // refreshing is cleared before tabs is set, so observers see the
                            // spinner stop and then the new list.
                            refreshing.setValue(false)
                            tabs.setValue(it)
                        }
                }
                .subscribe())
    }

    override fun onCleared() {
        subscriptions.clear()
    }
}
