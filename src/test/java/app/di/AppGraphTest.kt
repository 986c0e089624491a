/*
 * Robolectric tests of the app's dependency graph. They check which bindings hand back one shared
 * instance and which build a new one on each get(). They also check that HomeActivity's injected
 * fields match the graph's instances and that its tabs-count stream polls and completes when the
 * activity is destroyed. Finally, they check that the view-model factory builds registered classes
 * and rejects unknown ones.
 */
package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.browsing.TabsHelper
import app.di.application.AppComponentImpl
import app.viewmodel.ViewModelFactory
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    private val graph = app.appComponent as AppComponentImpl

    @Test
    fun scopedBindingsAreSharedAndUnscopedOnesAreNew() {
        assertSame(graph.tabsManager.get(), graph.tabsManager.get())
        assertSame(graph.viewModelFactoryProvider.get(), graph.viewModelFactoryProvider.get())
        assertNotSame(graph.preferenceState.get(), graph.preferenceState.get())
        assertNotSame(graph.tabsHelper.get(), graph.tabsHelper.get())
    }

    @Test
    fun activityThatInjectsItselfHasItsFieldsFilled() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertSame(graph.tabsManager.get(), activity.tabsManager)
        assertSame(graph.tabsManager.get(), activity.homeFeedController.tabsManager)
        assertSame(graph.viewModelFactoryProvider.get(), activity.viewModelFactory)
        // A fully set-up activity has been resumed, so the relay's latest value is ON_RESUME.
        assertEquals(Lifecycle.Event.ON_RESUME, activity.lifecycleEvents.events.value)
    }

    @Test
    fun tabsStreamPollsTheOpenTabsDropsRepeatsAndEndsWithTheActivity() {
        val ticks = TestScheduler()
        // Every use of the computation scheduler gets ticks, so polling moves only with the test.
        // The reset in finally restores the default even when an assertion fails.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        try {
            val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
            val counts = controller.get().tabsLifecycleObserver.tabsCount.test()
            // Time moves 2250 ms. With no tabs open, a single 0 shows that repeated counts are
            // dropped.
            ticks.advanceTimeBy(3 * 750, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            counts.assertValues(0).assertNotComplete()
            // Destroying the activity emits ON_DESTROY, and the lifecycle transformer's takeUntil
            // ends the stream on it.
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            counts.assertComplete()
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun viewModelFactoryBuildsRegisteredModelsAndRefusesUnknownOnes() {
        val factory = graph.viewModelFactoryProvider.get()
        assertTrue(factory.create(TabsHelper::class.java) is TabsHelper)
        class Unknown : ViewModel()
        val error = assertThrows(IllegalArgumentException::class.java) {
            (factory as ViewModelFactory).create(Unknown::class.java)
        }
        // The Kotlin template renders the Class with toString, so the expected text reads "class "
        // followed by the class name.
        assertEquals("unknown model class ${Unknown::class.java} received for ViewModel injection", error.message)
    }
}
