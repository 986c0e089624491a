package app.tabs2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.data.website.WebsiteRepository
import app.resources.tabs.TabsManager
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

/**
 * Loads the tabs on each reload request and publishes them with a refreshing flag.
 */
class TabsViewModel(private val tabsManager: TabsManager,
                private val websiteRepository: WebsiteRepository) : ViewModel() {
    val refreshing = MutableLiveData<Boolean>()
    val tabs = MutableLiveData<List<TabsManager.Tab>>()
    val reloadSubject: PublishSubject<Int> = PublishSubject.create()
    private val subscriptions = CompositeSubscription()

    /**
     * Each emission starts a new load on the io scheduler; results are delivered on the main
     * thread.
     */
    init {
        // Every reload request loads the tabs and attaches each tab's website
        subscriptions.add(reloadSubject
                .b()
                .doOnNext { refreshing.k(true) }
                .B { tabsManager.loadTabs()
                        .onErrorReturn(EmptyOnError)
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                        .flatMapIterable(ListCast)
                        .i { tab ->
                            websiteRepository.fetchWebsite(tab.url).r { website ->
                                tab.website = website
                                // The tab is mutated in place, so its website is set before it
                                // reaches the adapter.
                                tab
                            }
                        }
                        .toList()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // Refreshing is cleared before the list is posted, on the main thread.
                            refreshing.k(false)
                            tabs.k(it)
                        }
                }
                .subscribe())
    }

    override fun onCleared() {
        // Stops the reload pipeline when the view model is discarded.
        subscriptions.b()
    }
}
