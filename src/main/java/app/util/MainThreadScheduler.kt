package app.util

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The scheduler view models observe results on: Android's main thread. */
fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
