package app.horoscope.core.ui.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsHelper {
    /** Logs the time (ms) a screen was shown, and the screen it was reached from. */
    @JvmStatic
    fun trackScreenTime(context: Context, screenName: String, elapsedTime: Long, source: String) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putLong("time", elapsedTime)
        bundle.putString("source", source)
        FirebaseAnalytics.getInstance(context).logEvent("screen_time", bundle)
    }
}
