/*
 * Shows three fixed intro slides in a ViewPager, and one button whose label and action depend on
 * whether the last slide is current. startOnce gates the launch with a boolean preference that it
 * writes before starting the activity, so every later call returns early.
 */
package com.drarilor.pocobrowser.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.splash.intro.IntroSlideFragment
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.R

/**
 * The intro: its slides in a pager, with a button that moves to the next slide and finishes the
 * intro after the last one. The home screen starts it once, on the app's first start.
 */
class ChromerIntroActivity : BaseActivity() {
    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun layoutResId(): Int = R.layout.activity_intro

    override fun getThemeRes(): Int = R.style.Theme_AppCompat_Light_NoActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = findViewById<ViewPager>(R.id.introPager)
        val next = findViewById<Button>(R.id.introNext)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the slide on screen reaches the resumed
        // state. FragmentPagerAdapter asks getItem for a slide only when the fragment manager
        // holds no fragment for that position yet.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = SLIDES.size

            // Each Triple is destructured into its string and colour resource ids, and these are
            // resolved to text and a colour int when the slide fragment is created.
            override fun getItem(position: Int): Fragment = SLIDES[position].let { (title, description, color) ->
                IntroSlideFragment.newInstance(getString(title), getString(description),
                    R.drawable.intro_placeholder, ContextCompat.getColor(this@ChromerIntroActivity, color))
            }
        }
        // onPageSelected runs for swipes as well as button taps, so the label follows the page
        // however it was reached. It is not called for the first page shown, so until the page
        // changes the label is whatever the layout sets.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) =
                next.setText(if (position == SLIDES.lastIndex) R.string.intro_done else R.string.intro_next)
        })
        next.setOnClickListener {
            // With three slides lastIndex is 2: on pages 0 and 1 a tap moves one page on, and on
            // page 2 it closes the intro.
            if (pager.currentItem == SLIDES.lastIndex) finish() else pager.currentItem = pager.currentItem + 1
        }
    }

    companion object {
        /** Each slide's title, description and background colour. */
        private val SLIDES = listOf(
            Triple(R.string.intro_welcome_title, R.string.intro_welcome_text, R.color.tutorialBackgrounColor),
            Triple(R.string.intro_bubbles_title, R.string.intro_bubbles_text, R.color.primary),
            Triple(R.string.intro_modes_title, R.string.intro_modes_text, R.color.introModesColor))

        /**
         * Preference key for the flag that startOnce reads and writes.
         */
        private const val INTRO_SHOWN = "intro_shown"

        /** Starts the intro from [activity] unless it has been started before. */
        @JvmStatic
        fun startOnce(activity: Activity) {
            val prefs = AppPreferences.get(activity).prefs
            if (prefs.getBoolean(INTRO_SHOWN, false)) return
            // The flag is stored before the activity starts, so leaving the intro early still
            // counts as shown. apply() writes asynchronously, and a read right afterwards already
            // sees the new value.
            prefs.edit().putBoolean(INTRO_SHOWN, true).apply()
            activity.startActivity(Intent(activity, ChromerIntroActivity::class.java))
        }
    }
}
