/*
 * Tests the intro slides and the rule that only the first start of the home screen opens the
 * intro. The slides test clicks the next button through the slides, checks the first slide's texts
 * and background, waits until the button shows the done text, and checks that one more click
 * finishes the activity. The second test relies on each test running with a fresh application, so
 * the home screen's first start in that test still counts as the first.
 */
package com.drarilor.pocobrowser.intro

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChromerIntroActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun showsTheSlidesOneAfterAnotherAndFinishesAfterTheLast() {
        val activity = Robolectric.buildActivity(ChromerIntroActivity::class.java).setup().get()
        // Idling lets the pager add its fragments, so fragments[0] has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.introPager)
        val next = activity.findViewById<Button>(R.id.introNext)
        // The pager adds the shown slide first, then the next one beside it.
        val first = activity.supportFragmentManager.fragments[0].requireView()
        assertEquals(app.getString(R.string.intro_welcome_title), first.findViewById<TextView>(ViewIds.titleTv).text.toString())
        assertEquals(app.getString(R.string.intro_welcome_text), first.findViewById<TextView>(ViewIds.descriptionTv).text.toString())
        // The slide's root carries the tutorial background as a plain colour drawable.
        assertEquals(app.getColor(R.color.tutorialBackgrounColor), (first.findViewById<View>(ViewIds.root).background as ColorDrawable).color)

        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // On the last slide the next button reads the done text but does not finish yet.
        assertEquals(app.getString(R.string.intro_done), next.text.toString())
        assertFalse(activity.isFinishing)
        next.performClick()
        // Only this click, from the last slide, finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyTheFirstStartOfTheHomeScreenStartsTheIntro() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertEquals(ChromerIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A second home screen in the same application finds the intro already started, so it
        // starts nothing.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
