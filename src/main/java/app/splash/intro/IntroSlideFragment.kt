/*
 * Shows one intro slide: newInstance packs title, description, image resource and colours into the
 * arguments, onCreate copies them into fields, and onActivityCreated applies them to the inflated
 * views and loads the image through Glide. A title or description colour of zero keeps the
 * layout's own colour. setBackgroundColor lets the intro host recolour the root after creation.
 */
package app.splash.intro

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ViewIds
import app.fragment.slide.SlideContract.Events.SlideEvent
import app.ui.base.intro.IntroBaseFragment
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.util.glide.GlideApp
import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder

open class IntroSlideFragment : IntroBaseFragment<SlideEvent>(), ISlideBackgroundColorHolder {

    private var drawableRes: Int = 0
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var backgroundColor: Int = 0
    private var titleColor: Int = 0
    private var descriptionColor: Int = 0

    override fun getDefaultBackgroundColor(): Int {
        // Needs the fragment attached, since context is asserted non-null.
        return ContextCompat.getColor(context!!, R.color.tutorialBackgrounColor)
    }

    override fun handleSlideEvent(event: SlideEvent) {
        // slides do not react to events
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The stored background is applied as is, with no zero check, unlike the text colours.
        requireView().findViewById<LinearLayout>(ViewIds.root).setBackgroundColor(backgroundColor)

        requireView().findViewById<TextView>(ViewIds.titleTv).text = title
        // Zero means unset; newInstance always stores zero, so its slides keep the layout's text
        // colours.
        if (titleColor != 0) {
            requireView().findViewById<TextView>(ViewIds.titleTv).setTextColor(titleColor)
        }

        requireView().findViewById<TextView>(ViewIds.descriptionTv).text = description
        if (descriptionColor != 0) {
            requireView().findViewById<TextView>(ViewIds.descriptionTv).setTextColor(descriptionColor)
        }

        GlideApp.with(this)
            .load(drawableRes)
            .into(requireView().findViewById<ImageView>(ViewIds.imageView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing or empty arguments leave the fields at zero and null.
        arguments?.takeIf { it.size() != 0 }?.let { bundle ->
            drawableRes = bundle.getInt("drawable")
            title = bundle.getCharSequence("title")
            description = bundle.getCharSequence("desc")
            backgroundColor = bundle.getInt("bg_color")
            // A missing key falls back to zero, the same as unset.
            titleColor = if (bundle.containsKey("title_color")) bundle.getInt("title_color") else 0
            descriptionColor = if (bundle.containsKey("desc_color")) bundle.getInt("desc_color") else 0
        }
    }

    override fun setBackgroundColor(backgroundColor: Int) {
        // Does nothing before the view exists or after it is destroyed.
        view?.findViewById<LinearLayout>(ViewIds.root)?.setBackgroundColor(backgroundColor)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_text_intro
    }

    companion object {

        @JvmStatic
        fun newInstance(title: CharSequence?, description: CharSequence?, drawableRes: Int, background: Int): IntroSlideFragment {
            val slide = IntroSlideFragment()
            val args = Bundle()
            args.putCharSequence("title", title)
            args.putCharSequence("desc", description)
            args.putInt("drawable", drawableRes)
            args.putInt("bg_color", background)
            // Explicit zeros mark both text colours as unset.
            args.putInt("title_color", 0)
            args.putInt("desc_color", 0)
            slide.arguments = args
            return slide
        }
    }
}
