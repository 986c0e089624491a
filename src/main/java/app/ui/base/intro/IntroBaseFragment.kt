package app.ui.base.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A slide of the intro: it shows the layout it names and takes the intro's events of type [E]. */
abstract class IntroBaseFragment<E> : Fragment() {

    /** The layout this slide shows. */
    abstract fun getLayoutResId(): Int

    /** Called with each event the intro sends to its slides. */
    abstract fun handleSlideEvent(event: E)

    /**
     * The view is not attached here, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)
}
