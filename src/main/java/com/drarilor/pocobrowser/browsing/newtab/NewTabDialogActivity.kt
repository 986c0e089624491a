/*
 * Hosts a transparent, bottom-anchored MaterialDialog whose custom view holds a
 * MaterialSearchView, so the activity shows only the dialog. onCreate builds the dialog, binds
 * views into DialogHolder, and subscribes to query changes and voice failures on the lifecycle
 * scheduler. onActivityResult forwards results to the search view. Dismissing the dialog clears
 * the view cache and subscriptions, finishes the activity and unbinds, and onDestroy dismisses the
 * dialog.
 */
package com.drarilor.pocobrowser.browsing.newtab

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.ViewIds
import app.ui.base.BaseActivity
import app.di.activity.ActivityComponent
import app.browser.core.search.listeners.SearchResultObserver
import app.browser.core.search.listeners.ShowKeyboardRunnable
import app.browser.core.search.listeners.VoiceFailureObserver
import com.drarilor.pocobrowser.tabs.TabsManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.afollestad.materialdialogs.MaterialDialog
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.search.view.MaterialSearchView
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * A simple activity with a dialog on top.
 */
class NewTabDialogActivity : BaseActivity() {

  @Inject internal lateinit var tabsManager: TabsManager
  private var dialogHolder: DialogHolder? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The holder is registered as the dismiss listener, so it owns teardown, and the holder label
    // lets the nested lambdas pass it to the observers.
    dialogHolder = DialogHolder(this).apply holder@{
      val builder = MaterialDialog.Builder(activity!!)
      builder.backgroundColor(ContextCompat.getColor(builder.context, android.R.color.transparent))
      builder.customView(R.layout.activity_new_tab, false)
      builder.dismissListener(this)
      dialog = builder.show()
      dialog.window?.let {
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing the window background and setting bottom gravity pins the dialog's layout to
        // the screen bottom with nothing drawn behind it.
        it.setGravity(Gravity.BOTTOM)
      }
      // Binding must come after the dialog is built, since the custom view it binds to only exists
      // once show() returns.
      unbinder = ButterKnife.bind(this, dialog.customView!!)
      // The double bang makes onCreate throw if the layout lacks the search view.
      getCachedView<MaterialSearchView>(ViewIds.materialSearchView)!!
        .apply {
          queryChanges()
            .observeOn(lifecycleEvents.scheduler)
            .subscribe(SearchResultObserver(this, this@holder))
          voiceSearchFailed.hide()
            .observeOn(lifecycleEvents.scheduler)
            .subscribe(VoiceFailureObserver(this@holder))
          // Posting defers showing the keyboard until the view has been attached and laid out.
          post(ShowKeyboardRunnable(this))
        }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    // Safe calls make this a no-op when the holder or search view is absent.
    dialogHolder?.getCachedView<MaterialSearchView>(ViewIds.materialSearchView)
      ?.handleActivityResult(requestCode, resultCode, intent)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismissing fires onDismiss, which runs the holder's cleanup.
    dialogHolder?.dialog?.dismiss()
  }

  override fun getThemeRes(): Int = 0

  override fun inject(component: ActivityComponent) = component.inject(this)

  inner class DialogHolder(var activity: Activity?) : DialogInterface.OnDismissListener {
    lateinit var dialog: MaterialDialog
    lateinit var unbinder: Unbinder
    var viewCache: HashMap<Int, View?>? = null
    val disposables = CompositeSubscription()
    // Clears the cache and subscriptions, then finishes the activity and drops the reference
    // before unbinding the views.
    override fun onDismiss(dialog: DialogInterface?) {
      viewCache?.clear()
      disposables.clear()
      activity?.finish()
      activity = null
      unbinder.unbind()
    }

    /**
     * Finds a view inside the dialog's custom view, caching the lookup.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getCachedView(id: Int): T? {
      if (viewCache == null) viewCache = hashMapOf()
      // A cache miss falls back to findViewById, and only non-null results are stored, so an
      // absent id is searched again on every call.
      return viewCache!![id] as T? ?: getDialogView()?.findViewById<T>(id)?.also { viewCache!![id] = it }
    }

    // Returns null when the dialog has no custom view.
    fun getDialogView() = dialog.customView
  }
}
