package app.horoscope.core.data.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * A request to the horoscope API at the base URL of setting apiBaseUrl: the parameters are posted
 * as a form, and the answer's text (or the failure) reaches the listener on the main thread.
 */
class ApiRequest(private val listener: ResponseListener, context: Context) {
    interface ResponseListener {
        fun onResponse(response: String)
        fun onError(message: String)
    }

    fun send(context: Context, params: Map<String, String>) {
        val main = Handler(Looper.getMainLooper())
        val url = SharedPreferenceMethods.getFromSharedPreference(context, "apiBaseUrl").toHttpUrlOrNull()
        if (url == null) {
            main.post { listener.onError("no server") }
            return
        }
        val form = FormBody.Builder()
        for ((name, value) in params) form.add(name, value)
        OkHttpClient().newCall(Request.Builder().url(url).post(form.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener.onError(e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string() ?: ""
                main.post { if (response.isSuccessful) listener.onResponse(text) else listener.onError(text) }
            }
        })
    }
}
