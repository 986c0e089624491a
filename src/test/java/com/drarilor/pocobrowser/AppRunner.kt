package com.drarilor.pocobrowser

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.preference.PreferenceManager
import android.service.quicksettings.TileService
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app in the Robolectric host and runs the activity or tile named by -Drun.target with
 * the intent given by -Drun.action, -Drun.data, -Drun.type and -Drun.text, then prints what came of
 * it. A runner, not a test: the README names the command, the test command leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // Without -Drun.target the package's launch activity is run. The !! throws if the package
        // has none.
        val target = Class.forName(System.getProperty("run.target") ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // SharedPreferences holds its listeners weakly. Keeping this one in a local stops it being
        // collected while the run lasts.
        val listener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            println("preference changed: $key = ${p.all[key]}")
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        println("application: ${app.javaClass.name}")
        // A tile is a service, so it is built and clicked directly instead of being started by an
        // intent.
        if (TileService::class.java.isAssignableFrom(target)) {
            val tile = Robolectric.buildService(target.asSubclass(TileService::class.java)).create().get()
            tile.onStartListening()
            println("tile: ${tile.qsTile.label}, state ${tile.qsTile.state}")
            tile.onClick()
            println("clicked, tile: ${tile.qsTile.label}, state ${tile.qsTile.state}")
        } else {
            val intent = Intent(app, target)
            System.getProperty("run.action")?.let { intent.action = it }
            val data = System.getProperty("run.data")?.let(Uri::parse)
            // Text given without a type is sent as text/plain.
            val type = System.getProperty("run.type") ?: if (System.getProperty("run.text") != null) "text/plain" else null
            intent.setDataAndType(data, type)
            System.getProperty("run.text")?.let {
                // Both extras are set, so a screen that reads shared text and one that reads
                // selected text both get it.
                intent.putExtra(Intent.EXTRA_TEXT, it).putExtra(Intent.EXTRA_PROCESS_TEXT, it)
            }
            var next: Intent? = intent
            // A screen that finishes at once, as the splash screen does, is followed to the one it started.
            while (next != null) next = show(app, next)
        }
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /** Starts the activity of [intent], prints what came of it, and returns the screen to follow, if any. */
    private fun show(app: android.app.Application, intent: Intent): Intent? {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        println("started ${intent.component!!.className} with $intent")
        // Drains every intent started so far. nextStartedActivity gives null once none is left,
        // which ends the sequence.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        started.forEach { println("it started: ${it.component?.className} data=${it.dataString}") }
        if (ShadowToast.shownToastCount() > 0) println("toasts: ${ShadowToast.shownToastCount()}, last: ${ShadowToast.getTextOfLatestToast()}")
        ShadowDialog.getLatestDialog()?.let { println("dialog: ${it.javaClass.name}, showing=${it.isShowing}") }
        // Work off the main thread, such as a page download, gets some seconds to show on the screen.
        val content = activity.findViewById<View>(android.R.id.content)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops as soon as the screen finishes or shows any text, or after 10 s.
        while (!activity.isFinishing && texts(content).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Prints the whole window, cutting each text to 200 characters.
        println("on screen: ${texts(activity.window.decorView).joinToString(" | ") { it.take(200) }}")
        println("finished: ${activity.isFinishing}")
        // A screen is followed only if exactly one was started, the current one is finishing, and
        // the new one belongs to this app. Anything else gives null and ends the loop.
        return started.singleOrNull()?.takeIf { activity.isFinishing && it.component?.packageName == app.packageName }
    }

    /** The texts that [view] and its children show on the screen. */
    private fun texts(view: View): List<String> = when {
        // Hidden views, and views with no part on the screen, contribute nothing.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
