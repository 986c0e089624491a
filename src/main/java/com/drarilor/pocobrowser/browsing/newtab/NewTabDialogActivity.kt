package com.drarilor.pocobrowser.browsing.newtab

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.resources.ViewIds
import app.browser.core.components.base.activity.BaseActivity
import app.di.activity.ActivityComponent
import app.browser.core.search.listeners.SearchResultObserver
import app.browser.core.search.listeners.ShowKeyboardRunnable
import app.browser.core.search.listeners.VoiceFailureObserver
import app.browser.core.tabs.TabsManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.search.view.MaterialSearchView
import javax.inject.Inject

/**
 * A simple activity with a dialog on top.
 */
class NewTabDialogActivity : BaseActivity() {

  @Inject internal lateinit var presenter: TabsManager
  private var dialogHolder: DialogHolder? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dialogHolder = DialogHolder(this).apply holder@{
      val builder = c.b.a.g.a(activity!!)
      builder.f0 = q.i.e.a.c(builder.a_4, android.R.color.transparent)
      builder.c(R.layout.activity_new_tab, false)
      builder.Y = this
      dialog = builder.g()
      dialog.window?.let {
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        it.setGravity(Gravity.BOTTOM)
      }
      // Binding must come after the dialog is built, since the custom view it binds to only exists
      // once g() returns.
      unbinder = ButterKnife.bind(this, dialog.d_3.s!!)
      getCachedView<MaterialSearchView>(ViewIds.materialSearchView)!!
        .apply {
          queryChanges()
            .w(lifecycleEvents.scheduler)
            .t(SearchResultObserver(this, this@holder))
          voiceSearchFailed.hide()
            .w(lifecycleEvents.scheduler)
            .t(VoiceFailureObserver(this@holder))
          // Posting defers showing the keyboard until the search view has been attached and laid
          // out.
          post(ShowKeyboardRunnable(this))
        }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    dialogHolder?.getCachedView<MaterialSearchView>(ViewIds.materialSearchView)
      ?.handleActivityResult(requestCode, resultCode, intent)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismissing here also runs onDismiss, which disposes the subscriptions made in onCreate.
    dialogHolder?.dialog?.dismiss()
  }

  override fun getThemeRes(): Int = 0

  override fun inject(component: ActivityComponent) = component.inject(this)

  inner class DialogHolder(var activity: Activity?) : DialogInterface.OnDismissListener {
    lateinit var dialog: c.b.a.g
    lateinit var unbinder: Unbinder
    var viewCache: HashMap<Int, View?>? = null
    val disposables = d0.x.b()
    override fun onDismiss(dialog: DialogInterface?) {
      // Clearing the cache drops references to dialog views so they are not reused after the
      // dialog is gone.
      viewCache?.clear()
      disposables.b()
      // Closing the dialog always ends the activity; the reference is then cleared so a second
      // dismiss cannot finish it again.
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
      // A cached null counts as a miss, so ids not found in the dialog are looked up again on
      // every call.
      return viewCache!![id] as T? ?: getDialogView()?.findViewById<T>(id)?.also { viewCache!![id] = it }
    }

    fun getDialogView() = dialog.d_3.s
  }
}
