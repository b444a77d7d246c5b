/*
 * Supplies Gson with a new LinkedTreeMap on each construct call, and holds static helpers in the
 * companion. handleUncaughtCoroutineException offers a coroutine failure to each platform
 * exception handler in turn. It then ends at the current thread's uncaught exception handler,
 * unless a handler signals that it fully processed the failure. trackNotificationClick passes the
 * click data to the given instance first, then schedules a job for each other registered instance.
 * registerDevice either records the push service on the device handler or calls its a(context),
 * depending on that handler's b flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.android.billingclient.api

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

/**
 * Each call to construct builds a new map, so no two callers share one.
 */
class j0 : com.google.gson.internal.ObjectConstructor<Any> {

    /**
     * LinkedTreeMap keeps keys in insertion order, so maps built through this constructor iterate
     * in the order Gson adds the entries.
     */
    override fun construct(): Any {
        return com.google.gson.internal.LinkedTreeMap<Any, Any>()
    }

    companion object {

        @JvmField
        val DATA_POINT_PROJECTION: Array<String> = arrayOf(
            "_id",
            "gtime",
            "details"
        )

        /**
         * Passes the exception to every platform handler, then to the current thread's uncaught exception handler.
         */
        @JvmStatic
        fun handleUncaughtCoroutineException(context: CoroutineContext, exception: Throwable) {
            // If no platform handlers are registered, the loop is skipped and the exception goes
            // straight to the diagnostic step and the thread handler below.
            for (handler in kotlinx.coroutines.internal.platformExceptionHandlers) {
                try {
                    handler.handleException(context, exception)
                } catch (e: ExceptionSuccessfullyProcessed) {
                    // ExceptionSuccessfullyProcessed ends handling at once, so no later handler
                    // runs and the thread handler below is never called.
                    return
                } catch (e2: Throwable) {
                    // A handler that rethrows the original exception passes it on unchanged. Any
                    // other failure is wrapped and carries the original as a suppressed exception,
                    // so neither error is lost.
                    val handlerException = if (exception === e2) {
                        exception
                    } else {
                        java.lang.RuntimeException(
                            "Exception while trying to handle coroutine exception",
                            e2
                        ).also { it.addSuppressed(exception) }
                    }
                    val currentThread = Thread.currentThread()
                    // The handler's own failure is reported here, and the loop then goes on to the
                    // next handler instead of stopping.
                    currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, handlerException)
                }
            }
            try {
                // The context is attached as a suppressed exception only after every handler has
                // run. Any failure while attaching it is ignored, so the report below still
                // happens.
                exception.addSuppressed(DiagnosticCoroutineContextException(context))
            } catch (e: Throwable) {
                // the context is only added for diagnostics
            }
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        @JvmStatic
        fun trackNotificationClick(
            context: Context,
            sdkInstance: com.moengage.core.internal.model.z,
            clickData: com.moengage.core.internal.model.analytics.a
        ) {
            // The originating instance receives the click data directly. The loop below reaches
            // only the other instances, whose a.a value differs from sdkInstance.a.a.
            com.moengage.core.internal.h0.a(context, sdkInstance).d(clickData)
            for (sdkInstance2 in com.moengage.core.internal.r0.b_4.values) {
                if (sdkInstance2.a.a != sdkInstance.a.a) {
                    val analyticsHandler = com.moengage.core.internal.h0.a(context, sdkInstance2)
                    val handlerInstance = analyticsHandler.b
                    com.moengage.core.internal.logger.h.b(
                        handlerInstance.d,
                        0,
                        null,
                        null,
                        com.moengage.core.internal.analytics.n(analyticsHandler),
                        7
                    )
                    // Each other instance gets its own job under the same
                    // "SOURCE_UPDATE_NOTIFICATION_CLICK" name, built from that instance's handler
                    // and the same clickData.
                    val job = com.moengage.core.internal.executor.d(
                        "SOURCE_UPDATE_NOTIFICATION_CLICK",
                        false,
                        androidx.core.content.res.h(
                            2,
                            analyticsHandler,
                            clickData
                        )
                    )
                    handlerInstance.e.d(job)
                }
            }
        }

        @JvmStatic
        fun registerDevice(
            context: Context,
            sdkInstance: com.moengage.core.internal.model.z,
            pushService: com.moengage.core.internal.model.v
        ) {
            val deviceAddHandler: com.moengage.core.internal.data.device.a =
                com.moengage.core.internal.h0.e(sdkInstance).d.value
            val handlerInstance = deviceAddHandler.a
            com.moengage.core.internal.logger.h.b(
                handlerInstance.d,
                0,
                null,
                null,
                com.moengage.core.internal.data.device.g(deviceAddHandler),
                7
            )
            // When b is true, a(context) is not called here; only the d or e flag matching the
            // push service is set.
            if (deviceAddHandler.b) {
                com.moengage.core.internal.logger.h.b(
                    handlerInstance.d,
                    0,
                    null,
                    null,
                    com.moengage.core.internal.data.device.h(deviceAddHandler),
                    7
                )
                when (pushService) {
                    // FCM sets d and OEM_TOKEN sets e. Any other push service value leaves both
                    // flags as they were.
                    com.moengage.core.internal.model.v.FCM -> deviceAddHandler.d = true
                    com.moengage.core.internal.model.v.OEM_TOKEN -> deviceAddHandler.e = true
                    else -> {
                    }
                }
            } else {
                deviceAddHandler.a(
                    context
                )
            }
        }
    }
}
