package app.providers

import io.reactivex.Scheduler

/**
 * Schedulers for Rx calls: io() for the work, ui() for the results. The other names are the same
 * two schedulers under the names some callers use.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler

    fun mainThread(): Scheduler = ui()
    fun main(): Scheduler = ui()
    fun mainScheduler(): Scheduler = ui()
    fun uiScheduler(): Scheduler = ui()
    fun observeScheduler(): Scheduler = ui()
    fun getMainScheduler(): Scheduler = ui()
    fun ioScheduler(): Scheduler = io()
    fun subscribeScheduler(): Scheduler = io()
    fun getIoScheduler(): Scheduler = io()
    fun getIOScheduler(): Scheduler = io()
}
