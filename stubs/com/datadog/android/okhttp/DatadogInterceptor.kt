// Stand-in for the Datadog Android SDK 2.x OkHttp integration (com.datadog.android.okhttp; only
// 3.x is served): the interceptor and event listener pass every call through unchanged and
// record nothing.
package com.datadog.android.okhttp

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.core.sampling.Sampler
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.datadog.android.rum.RumResourceAttributesProvider
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Request

open class DatadogInterceptor(
    private val rumResourceAttributesProvider: RumResourceAttributesProvider? = null,
    traceSampler: Sampler<Request> = RateBasedSampler(100f)
) : TracingInterceptor(traceSampler)

class DatadogEventListener private constructor() : EventListener() {
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = EventListener.NONE
    }
}
