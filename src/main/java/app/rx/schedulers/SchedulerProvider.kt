/*
 * Declares the schedulers and ready-made subscribe/observe transformers that
 * AndroidSchedulerProvider implements with Android and RxJava schedulers.
 */
package app.rx.schedulers

import app.rx.transformers.SubscribeOnTransformer
import io.reactivex.Scheduler

interface SchedulerProvider {
    fun mainThread(): Scheduler

    fun computation(): Scheduler

    fun io(): Scheduler

    fun <T> ioToMainTransformer(): SubscribeOnTransformer<T>

    fun <T> computationToMainTransformer(): SubscribeOnTransformer<T>
}
