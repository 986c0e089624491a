package app.tabs

import android.annotation.TargetApi
import android.app.ActivityManager
import android.app.Application
import app.core.UserSettings
import app.taskdesc.TaskDescription
import app.settings.prefs.AppPreferences
import app.resources.ErrorMapper
import app.resources.Result
import app.resources.ResultMapper
import app.resources.lookup.WebsiteRepository
import com.drarilor.pocobrowser.data.website.model.Website
import q.b0.v_2
import q.q.p_2
import unnamed.TaskDescriptionMapper

@TargetApi(21)
class TabsViewModel(
    application: Application,
    val preferences: AppPreferences,
    val searchService: WebsiteRepository
) : q.q.a(application) {

    val disposables = d0.x.b()

    val searchSubject: d0.w.a<String> = d0.w.a.E()
    val websiteSubject: d0.w.a<Website> = d0.w.a.E()

    val toolbarColor = p_2<Int>()
    val tabList = p_2<Result<Website>>()

    val taskDescription = p_2<ActivityManager.TaskDescription>()

    var privateMode: Boolean = false

    fun applyTaskDescription(label: TaskDescription?) {

        // A null label leaves both toolbar color and task description untouched.
        if (label == null) return

        toolbarColor.i(label.color)

        // The toolbar color always updates; the task description only when each tab has its own
        // task.
        if (UserSettings.taskPerTab) {
            taskDescription.i(
                ActivityManager.TaskDescription(
                    label.label,
                    label.icon,
                    label.color
                )
            )
        }
    }

    override fun a() {
        disposables.b()
    }

    init {
        // Toolbar starts with the primary color until a website supplies its own.
        toolbarColor.k(q.i.e.a.c(application, com.drarilor.pocobrowser.R.color.colorPrimary))

        // Empty queries are dropped before any lookup starts.
        disposables.a(searchSubject.u().l(NonEmptyPredicate.INSTANCE).B(object :
            d0.r.f<Any?, d0.f<*>> {
            override fun b(v: Any?): d0.f<*> {
                val query = v as String

                // Every lookup starts with a loading result
                return v_2.I1(d0.f.g(d0.s.e.i(Result.ResultLoading<Website>()),
                    when (privateMode) {
                        // Private mode is read when each query arrives, so toggling it affects
                        // only later queries.
                        false -> searchService.loadWebsite(query)
                        else -> searchService.loadWebsiteIncognito(query)
                    }
                        .r(ResultMapper.INSTANCE).w(ErrorMapper.INSTANCE)
                ))
            }
        }).A(
            d0.r.b<Any?> {
                // The loading result is published first, then the success or mapped error from the
                // lookup.
                tabList.k(
                    it as Result<Website>?
                )
                // Only a success result forwards its website, which then drives the task
                // description.
                if (it is Result.ResultSuccess<*>) {
                    websiteSubject.c_4.e(it.data!! as Website)
                }
            }, FunctionConsumer(TabErrorLogFunction.INSTANCE)
        ))
        disposables.a(
            websiteSubject.u().i(object :
                d0.r.f<Any?, d0.f<*>> {
                // The website is mapped twice, with modes 0 and 1, and each result is applied as a
                // task description, so the second can override the first.
                override fun b(v: Any?): d0.f<*> {
                    val website = v as Website?
                    return v_2.I1(d0.s.e.i(website).r(TaskDescriptionMapper(0, this, website)).k(
                        FunctionConsumer(
                            TaskDescriptionRef(this@TabsViewModel))
                    ).r(TaskDescriptionMapper(1, this, website)).k(
                        FunctionConsumer(
                            TaskDescriptionRefSecond(this@TabsViewModel))
                    ).j(FunctionConsumer(
                        ErrorLogFunctionTabs.INSTANCE)))
                }
            }).x()
        )
    }

    class NonEmptyPredicate : d0.r.f<Any?, Boolean> {

        override fun b(v: Any?): Boolean {
            // Null and zero-length queries both fail.
            val query = v as String?
            return query != null && query.length > 0
        }

        companion object {
            val INSTANCE: NonEmptyPredicate = NonEmptyPredicate()
        }
    }

    class TabErrorLogFunction :
        Function1<Throwable, Unit> {
        override fun invoke(throwable: Throwable) {
            e0.a.a.d.c(throwable)
        }

        companion object {
            val INSTANCE: TabErrorLogFunction = TabErrorLogFunction()
        }
    }
}
