package app.tabs

import app.ui.base.BaseActivity

/**
 * An activity that shows one tab, in a task of its own.
 */
abstract class TabsActivity : BaseActivity() {
    /** The tab's label: the url the activity was started with. */
    open fun tabLabel(): String = intent?.dataString ?: ""
}
