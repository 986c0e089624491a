package app.splash.intro

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.drarilor.pocobrowser.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroSlideFragmentTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun slideShowsItsTextsOnItsBackground() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_AppCompat_Light) }.setup().get()
        val slide = IntroSlideFragment.newInstance("Hi", "There", R.drawable.ic_bubble, Color.RED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, slide).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = slide.requireView()
        assertEquals("Hi", view.findViewById<TextView>(ViewIds.titleTv).text.toString())
        assertEquals("There", view.findViewById<TextView>(ViewIds.descriptionTv).text.toString())
        assertEquals(Color.RED, (view.findViewById<android.view.View>(ViewIds.root).background as ColorDrawable).color)

        // AppIntro fades the background between slides through ISlideBackgroundColorHolder.
        slide.setBackgroundColor(slide.defaultBackgroundColor)
        assertEquals(activity.getColor(R.color.tutorialBackgrounColor), (view.findViewById<android.view.View>(ViewIds.root).background as ColorDrawable).color)
    }
}
