/*
 * Turns search queries into website lookups and turns found websites into the tabs screen's
 * toolbar color and task description. Queries pushed to searchSubject are filtered for emptiness
 * and switch-mapped to a normal or incognito lookup. That lookup emits a loading result first, and
 * every result goes to websiteResult. Each success's website is pushed to websiteSubject, whose
 * chain maps it to task descriptions and feeds them to applyTaskDescription. Both subscriptions
 * are held in disposables and cleared in onCleared.
 */
package app.tabs

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.Application
import android.os.Build
import app.core.UserSettings
import app.taskdesc.TaskDescriptionCompat
import app.settings.prefs.AppPreferences
import app.resources.ErrorMapper
import app.resources.Result
import app.resources.ResultMapper
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import com.drarilor.pocobrowser.data.website.model.Website
import app.util.rx.RxConversions
import androidx.lifecycle.MutableLiveData
import app.taskdesc.TaskDescriptionMapper
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class TabsViewModel(
    application: Application,
    val preferences: AppPreferences,
    val websiteRepository: WebsiteRepository
) : AndroidViewModel(application) {

    val disposables = CompositeSubscription()

    val searchSubject: PublishSubject<String> = PublishSubject.create()
    val websiteSubject: PublishSubject<Website> = PublishSubject.create()

    val toolbarColor = MutableLiveData<Int>()
    val websiteResult = MutableLiveData<Result<Website>>()

    val taskDescription = MutableLiveData<ActivityManager.TaskDescription>()

    /**
     * Read when each query's lookup is built, so a change affects only later queries.
     */
    var privateMode: Boolean = false

    /**
     * postValue lets this run off the main thread. The color is always posted, but a task
     * description is posted only when taskPerTab is on.
     */
    fun applyTaskDescription(description: TaskDescriptionCompat?) {

        // A null description leaves both toolbar color and task description untouched.
        if (description == null) return

        toolbarColor.postValue(description.color)

        if (UserSettings.taskPerTab) {
            taskDescription.postValue(
                ActivityManager.TaskDescription(
                    description.label,
                    description.icon,
                    description.color
                )
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
    }

    init {
        // setValue needs the main thread, so this view model must be built there.
        toolbarColor.setValue(ContextCompat.getColor(application, com.drarilor.pocobrowser.R.color.colorPrimary))

        // switchMap drops the previous lookup when a new query arrives, so a late result for an
        // older query is not delivered. Queries are buffered instead of failing on backpressure.
        disposables.add(searchSubject.onBackpressureBuffer().filter(NonEmptyPredicate.INSTANCE).switchMap(object :
            Func1<Any?, Observable<*>> {
            // onErrorReturn turns a lookup failure into an emitted value, so a failed query does
            // not end this subscription.
            override fun call(v: Any?): Observable<*> {
                val query = v as String

                // Every lookup starts with a loading result
                return RxConversions.ioToMain(Observable.concat(Observable.just(Result.ResultLoading<Website>()),
                    when (privateMode) {
                        false -> websiteRepository.loadWebsite(query)
                        else -> websiteRepository.loadWebsiteIncognito(query)
                    }
                        .map(ResultMapper.INSTANCE).onErrorReturn(ErrorMapper.INSTANCE)
                ))
            }
        }).subscribe(
            Action1<Any?> {
                // Every result replaces the last one, including the leading loading result.
                websiteResult.setValue(
                    it as Result<Website>?
                )
                // Only success results go on. For example, one query posts loading and then
                // success to websiteResult, and only the success reaches websiteSubject.
                if (it is Result.ResultSuccess<*>) {
                    // Throws if a success result carries null data.
                    websiteSubject.onNext(it.data!! as Website)
                }
            }, FunctionConsumer(TabErrorLogFunction.INSTANCE)
        ))
        // concatMap handles websites one at a time in order, so an earlier website's descriptions
        // cannot land after a later one's.
        disposables.add(
            websiteSubject.onBackpressureBuffer().concatMap(object :
                Func1<Any?, Observable<*>> {
                // The website is mapped twice, in steps 0 and 1, and each result is applied as a
                // task description, so the second can override the first.
                override fun call(v: Any?): Observable<*> {
                    val website = v as Website?
                    return RxConversions.ioToMain(Observable.just(website).map(TaskDescriptionMapper(0, this@TabsViewModel, website)).doOnNext(
                        FunctionConsumer(
                            TaskDescriptionRef(this@TabsViewModel))
                    ).map(TaskDescriptionMapper(1, this@TabsViewModel, website)).doOnNext(
                        FunctionConsumer(
                            TaskDescriptionRef(this@TabsViewModel))
                    ).doOnError(FunctionConsumer(
                        ErrorLogFunctionTabs.INSTANCE)))
                }
            }).subscribe()
        )
    }

    /**
     * Rejects null and "" only; a query of one space passes because its length is 1.
     */
    class NonEmptyPredicate : Func1<Any?, Boolean> {

        override fun call(v: Any?): Boolean {
            val query = v as String?
            return query != null && query.length > 0
        }

        companion object {
            val INSTANCE: NonEmptyPredicate = NonEmptyPredicate()
        }
    }

    /**
     * Logs errors that reach the search subscription's error handler, which in RxJava ends that
     * subscription.
     */
    class TabErrorLogFunction :
        Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            Timber.e(throwable)
        }

        companion object {
            val INSTANCE: TabErrorLogFunction = TabErrorLogFunction()
        }
    }
}
