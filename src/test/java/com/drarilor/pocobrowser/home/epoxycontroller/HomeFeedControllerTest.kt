/*
 * Tests HomeFeedController on its own. The test sets the controller's provider, recent websites
 * and tabs directly, so nothing in the graph feeds it. The controller is shown in an
 * EpoxyRecyclerView that replaces the home screen's content. Each test sets the three inputs
 * through show(), which settles the looper and layout, and then reads the bound card views or
 * clicks them. The last test subscribes to models() and counts model builds and adapter changes to
 * show how the stream and the adapter relate to disposal.
 */
package com.drarilor.pocobrowser.home.epoxycontroller

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ChangeObserver
import app.di.model.CustomTabProviderInfo
import app.di.model.ProviderInfoModel
import app.di.model.RecentsCardModel
import app.di.model.TabsInfoModel
import app.resources.ProviderText
import app.rx.IndeterminateProgressModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.browsing.providerselection.ProviderSelectionActivity
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.home.HomeActivity
import com.drarilor.pocobrowser.tabs.TabsManager
import com.drarilor.pocobrowser.tabs.ui.TabsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFeedControllerTest {

    private lateinit var activity: HomeActivity
    private lateinit var feed: EpoxyRecyclerView
    private lateinit var controller: HomeFeedController

    /**
     * A provider that has a reason text, so the reason view is shown while the provider is bound.
     */
    private val provider = CustomTabProviderInfo(null, ProviderText(R.string.app_name), ProviderText(R.string.incognito_mode))
    /**
     * The third website has no title.
     */
    private val websites = listOf(Website("https://a.example/", "A"), Website("https://b.example/", "B"), Website("https://c.example/"))
    private val tabs = listOf(TabsManager.Tab("https://a.example/", 0), TabsManager.Tab("https://d.example/", 2))

    /** A controller as the graph builds it for the home screen, fed by the test alone, shown in an EpoxyRecyclerView. */
    @Before
    fun showFeed() {
        // The activity only hosts the feed and lends its tabsManager; its own feed is replaced
        // below.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The first start also starts the intro.
        shadowOf(activity).clearNextStartedActivities()
        controller = HomeFeedController(activity.application, activity.tabsManager)
        feed = EpoxyRecyclerView(activity)
        // Replacing the content leaves this feed as the only place findViewById can find the card
        // views.
        activity.setContentView(feed, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        feed.setController(controller)
    }

    /** Runs the pending model builds (the cards' inner lists build after the cards bind) and lays the feed out. */
    private fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            feed.layout(0, 0, 1080, 1920)
        }
    }

    /**
     * Each setter can schedule a model build; none of them shows on screen until settle() runs the
     * looper and lays the feed out.
     */
    private fun show(provider: CustomTabProviderInfo?, websites: List<Website>?, tabs: List<TabsManager.Tab>) {
        controller.customTabProviderInfo = provider
        controller.recentWebsites = websites
        controller.tabs = tabs
        settle()
    }

    /**
     * Gives null when no bound view has the id.
     */
    private fun <T : View> view(id: Int): T = feed.findViewById(id)

    @Test
    fun withNoTabsTheTabsCardCountsNoneAndHidesItsPreviews() {
        show(provider, websites, emptyList())

        // With an empty tab list, the count text still reads zero rather than the card
        // disappearing.
        assertEquals("0 active tabs", view<TextView>(R.id.tabsDescription).text)
        assertEquals(View.GONE, view<View>(R.id.tabsPreviewRecyclerView).visibility)
    }

    @Test
    fun tabsCardShowsTheTabsAndAPreviewOpensItsTab() {
        show(provider, websites, tabs)

        view<View>(R.id.tabsCard).performClick()
        assertEquals(TabsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // No task of this app shows the tab here, so its website opens in a new tab.
        view<RecyclerView>(R.id.tabsPreviewRecyclerView).getChildAt(1).performClick()
        // Child 1 is the second tab, so its URL is what opens.
        assertEquals("https://d.example/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun changeButtonStartsProviderSelectionUnlessChangesAreNotAllowed() {
        show(provider, websites, tabs)
        // The reason view is shown because this provider carries a reason text.
        assertEquals(View.VISIBLE, view<View>(R.id.providerReason).visibility)

        view<View>(R.id.providerChangeButton).performClick()
        assertEquals(ProviderSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A reason of ProviderText(0) together with allowChange = false hides both the change
        // button and the reason.
        show(provider.copy(providerReason = ProviderText(0), allowChange = false), websites, tabs)
        assertEquals(View.GONE, view<View>(R.id.providerChangeButton).visibility)
        assertEquals(View.GONE, view<View>(R.id.providerReason).visibility)

        // The card bound without a reason shows the reason of the next provider that has one.
        show(provider, websites, tabs)
        assertEquals(View.VISIBLE, view<View>(R.id.providerReason).visibility)
    }

    @Test
    fun modelsStreamEachBuiltListUntilDisposedAndChangesReachTheAdapter() {
        var builds = 0
        // Counts every model build, including the one made after the stream is disposed.
        controller.addModelBuildListener { builds++ }
        var changes = 0
        // Counts each change that reaches the adapter, so the test can show that builds after
        // disposal still update the list.
        controller.adapter.registerAdapterDataObserver(ChangeObserver { changes++ })
        // A TestObserver collects each model list that the stream emits while it is subscribed.
        val models = controller.models().test()

        // With no provider and no websites, the first list is a progress model followed by the
        // tabs model.
        show(null, null, tabs)
        show(provider, websites, tabs)
        // After this, builds still run but are no longer emitted.
        models.dispose()
        val changesBefore = changes
        show(provider, websites, emptyList())

        // Every build emits one list except the one made after dispose.
        assertEquals(builds - 1, models.valueCount())
        assertEquals(listOf(IndeterminateProgressModel::class.java, TabsInfoModel::class.java), models.values().first().map { it.javaClass })
        assertEquals(listOf(ProviderInfoModel::class.java, RecentsCardModel::class.java, TabsInfoModel::class.java), models.values().last().map { it.javaClass })
        // Disposing the models stream does not detach the controller from its adapter.
        assertTrue(changes > changesBefore)
    }
}
