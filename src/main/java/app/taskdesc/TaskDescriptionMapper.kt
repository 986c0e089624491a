package app.taskdesc

import android.app.Application
import androidx.core.content.ContextCompat
import app.tabs.BubbleData
import app.tabs.BubbleDataSource
import app.tabs.TabsViewModel
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import rx.functions.Func1

/**
 * The task description a website gives its tab, in two steps: step 0 is at hand at once (the
 * website's label on the app's primary colour), step 1 loads the site's icon and takes the colour
 * from it. The value mapped is not read; the website is the one given here.
 */
class TaskDescriptionMapper(private val step: Int, private val viewModel: TabsViewModel, private val website: Website?) :
    Func1<Any?, TaskDescriptionCompat> {

    /**
     * Step 0, or no website, returns at once with no icon. The label is null when there is no
     * website.
     */
    override fun call(ignored: Any?): TaskDescriptionCompat {
        val primary = ContextCompat.getColor(viewModel.getApplication<Application>(), R.color.colorPrimary)
        val label = website?.safeLabel()
        if (step == 0 || website == null) return TaskDescriptionCompat(label, null, primary)
        // blockingGet holds the calling thread until the icon and colour are loaded.
        val data = BubbleDataSource().load(website).blockingGet()
        // A site with no colour of its own falls back to the app's primary colour.
        return TaskDescriptionCompat(label, data.icon, if (data.color == BubbleData.NO_COLOR) primary else data.color)
    }
}
