// Stand-in for the Datadog Android SDK 2.x TracingInterceptor (com.datadog.android.okhttp.trace;
// only 3.x is served): passes every request through unchanged; no trace headers, no spans.
package com.datadog.android.okhttp.trace

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.core.sampling.Sampler
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class TracingInterceptor(
    private val traceSampler: Sampler<Request> = RateBasedSampler(100f)
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
