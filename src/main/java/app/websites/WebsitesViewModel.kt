package app.websites

import androidx.lifecycle.LiveData
import app.resources.storage.Navigator
import com.drarilor.pocobrowser.data.website.model.Website
import q.q.p_2
import q.q.x_2

class WebsitesViewModel(val repository: Navigator) : x_2() {

    val loadingState = p_2<Boolean>()

    var websites: LiveData<q.v.h<Website>> = repository.allWebsites()

    val rowCountSubject: d0.w.a<Int> = d0.w.a.E()
    val disposables = d0.x.b()

    fun clearRowCount() {
        // Publishing zero resets the row count for every current subscriber.
        rowCountSubject.c_4.e(0)
    }

    override fun a() {
        // Disposing here ends every swipe removal still pending when the view model is cleared.
        disposables.b()
    }
}
