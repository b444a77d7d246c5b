package app.horoscope.core.ui.tracking

import android.database.ContentObserver
import android.os.Handler
import android.os.SystemClock

/** Times how long a screen stays visible: start() when it shows, elapsedTime() in ms since. */
class ContentObserverHelper(handler: Handler) : ContentObserver(handler) {
    private var startedAt = SystemClock.elapsedRealtime()

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun elapsedTime(): Long = SystemClock.elapsedRealtime() - startedAt
}
