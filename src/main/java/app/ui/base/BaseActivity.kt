package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.activity.ActivityComponent
import app.di.activity.ActivityModule
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.util.lifecycle.ActivityLifecycleEvents

/**
 * An activity of the app: it takes its component from the application's graph and injects itself
 * before its content is set.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Reading this before it is set throws, as for any lateinit.
     */
    lateinit var lifecycleEvents: ActivityLifecycleEvents

    abstract fun inject(activityComponent: ActivityComponent)

    /** The layout set after injection; 0 for none. */
    open fun layoutResId(): Int = 0

    /** The theme set before the activity is created; 0 keeps the manifest's. */
    open fun getThemeRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the window is made with it.
        if (getThemeRes() != 0) setTheme(getThemeRes())
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate and before the layout, so views inflated by
        // setContentView can already use injected fields.
        inject((application as BrowserApp).appComponent.createActivityComponent(ActivityModule(this)))
        if (layoutResId() != 0) setContentView(layoutResId())
    }
}
