package app.perapp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.repository.AppRepository
import com.drarilor.pocobrowser.data.common.App
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class PerAppSettingsViewModel(val repository: AppRepository) : ViewModel() {

    val loadingState = MutableLiveData<Boolean>(false)
    val appsLiveData = MutableLiveData<List<App>>()
    val selectedAppState = MutableLiveData<Pair<Int, App>>()
    private val disposables = CompositeSubscription()
    private val loadSubject = PublishSubject.create<Int>()
    private val incognitoSubject = PublishSubject.create<Pair<String, Boolean>>()
    private val blacklistSubject = PublishSubject.create<Pair<String, Boolean>>()

    override fun onCleared() {
        disposables.clear()
    }

    init {
        // Load pipeline: marks loading, loads the apps, clears loading, then publishes the list;
        // errors are logged instead of breaking the stream.
        disposables.add(loadSubject.asObservable().onBackpressureLatest()
            .doOnNext(ShowLoadingAction(this))
            .flatMap(LoadAppsFunction(this))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(HideLoadingOnAppsAction(this))
            .subscribe(LogAndSetAppsAction(this),
                       FunctionConsumer(LogErrorFunction)))

        // The idle filter drops toggles made during a load. observeOn comes before the loading
        // reset because setLoading uses setValue, which needs the main thread.
        disposables.add(
            blacklistSubject.asObservable().onBackpressureLatest()
                .filter(IdleFilter(this))
                .doOnNext(ShowLoadingForPairAction(this))
                .flatMap(BlacklistMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(HideLoadingForAppPairAction(this))
                .map(FindAppIndexForAppMapper(this))
                .subscribe(PostAppIndexForAppAction(this)))

        // Same flow as the blacklist toggle, with the incognito repository calls.
        disposables.add(
            incognitoSubject.asObservable().onBackpressureLatest()
                .filter(NotLoadingFilter(this))
                .doOnNext(ShowLoadingOnPairAction(this))
                .flatMap(IncognitoMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(HideLoadingForAppAction(this))
                .map(FindAppIndexMapper(this))
                .subscribe(PostAppIndexAction(this)))


    }

    /** Loads the installed apps again into [appsLiveData]. */
    fun loadApps() = loadSubject.onNext(0)

    /** Blacklists the app or lifts that; dropped while a load or a toggle runs. */
    fun blacklist(packageName: String, enabled: Boolean) = blacklistSubject.onNext(Pair(packageName, enabled))

    /** Opens the app's links in incognito mode, or stops that; dropped while a load or a toggle runs. */
    fun incognito(packageName: String, enabled: Boolean) = incognitoSubject.onNext(Pair(packageName, enabled))

    /**
     * setValue must run on the main thread; the pipelines call this from doOnNext steps.
     */
    internal fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }
}
