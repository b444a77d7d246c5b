package app.horoscope.core.ui.compatibility

import app.horoscope.core.data.api.ApiRequest
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import com.alvorio.dailyhoroscope.view.compatibility.CompatabilityProfileSelection

/** The compatibility request's answer opens its result for the input sent; a failure shows the network error. */
class CompatibilityResponseListener(private val screen: CompatabilityProfileSelection, private val input: String) :
    ApiRequest.ResponseListener {
    override fun onResponse(response: String) {
        screen.openCompatibilityResult(response, input)
    }

    override fun onError(message: String) {
        screen.dismissProgress()
        StaticMethods.showNetworkError(screen, screen.window.decorView)
    }
}
