/*
 * Supplies RxJava schedulers backed by the Android main thread and the standard RxJava computation
 * and IO pools, and builds transformers that pair a background pool with the main thread.
 */
package app.rx.schedulers

import app.rx.transformers.SubscribeOnTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AndroidSchedulerProvider : SchedulerProvider {
    override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Subscription and upstream work run on the IO pool, and results are delivered on the main
     * thread.
     */
    override fun <T> ioToMainTransformer(): SubscribeOnTransformer<T> {
        return SubscribeOnTransformer<T>(io(), mainThread())
    }

    override fun <T> computationToMainTransformer(): SubscribeOnTransformer<T> {
        return SubscribeOnTransformer<T>(computation(), mainThread())
    }
}
