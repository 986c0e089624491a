/*
 * Shows the open tabs. onAttach pulls the TabsManager and the WebsiteRepository from the
 * application's component. onViewCreated builds the adapter, the swipe helper and a TabsViewModel
 * from them. The view model's refreshing and tabs LiveData then drive the screen. Every reload
 * goes through the view model's reloadSubject.
 */
package app.tabs2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import javax.inject.Provider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.application.AppComponentImpl
import app.resources.ViewIds
import app.resources.shared.FabHandler
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.browsing.newtab.NewTabDialogActivity
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import com.drarilor.pocobrowser.tabs.TabsManager
import com.drarilor.pocobrowser.util.glide.GlideApp

/**
 * The open tabs as a list: loaded again each time the screen comes back and on a pull; a tap
 * opens a tab, a swipe closes it, the fab starts a new one.
 */
class TabsFragment : Fragment(), FabHandler {

    lateinit var tabsManager: TabsManager

    lateinit var websiteRepository: WebsiteRepository

    lateinit var tabsAdapter: TabsAdapter

    lateinit var viewModel: TabsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts require the application to be BrowserApp and its component an
        // AppComponentImpl; otherwise a ClassCastException is thrown. The dependencies are fetched
        // before any view exists, so onViewCreated can use them.
        val graph = (context.applicationContext as BrowserApp).appComponent as AppComponentImpl
        tabsManager = graph.tabsManager.get()
        websiteRepository = graph.websiteRepository.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsAdapter = TabsAdapter(GlideApp.with(this), tabsManager)
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.tabsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = tabsAdapter
        // Drag flags of 0 disable moving rows; only left and right swipes reach TabSwipeCallback.
        ItemTouchHelper(TabSwipeCallback(this, 0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)).attachToRecyclerView(recyclerView)
        view.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).setOnRefreshListener { reload() }

        // ViewModelProvider keeps one TabsViewModel per fragment across view recreation, and the
        // factory lambda runs only when none exists yet.
        viewModel = ViewModelProvider(this, ViewModelFactory(mapOf(TabsViewModel::class.java to Provider<ViewModel> { TabsViewModel(tabsManager, websiteRepository) })))
            .get(TabsViewModel::class.java)
        // The observers are bound to the view's lifecycle, so they stop when the view is destroyed
        // and are not doubled when it is made again.
        viewModel.refreshing.observe(viewLifecycleOwner, RefreshConsumer<Boolean>(this))
        viewModel.tabs.observe(viewLifecycleOwner, TabsListConsumer<List<TabsManager.Tab>>(this))
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the lateinit viewModel is set by then. Calling
        // reload earlier would throw.
        reload()
    }

    /** Loads the open tabs again. */
    fun reload() = viewModel.reloadSubject.onNext(0)

    /**
     * The new tab is started from a separate dialog activity, not inside this fragment.
     */
    override fun onFabClick() {
        startActivity(Intent(requireContext(), NewTabDialogActivity::class.java))
    }
}
