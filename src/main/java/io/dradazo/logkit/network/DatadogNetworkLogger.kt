/*
 * Instruments an OkHttp builder with Datadog using three pieces: an application interceptor, a
 * network-level tracing interceptor and an event listener factory. The interceptor attaches the
 * client tag to every RUM resource, and both interceptors sample traces at the same rate. All
 * helpers read the constructor's clientTag and traceSampler.
 */
package io.dradazo.logkit.network

import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.datadog.android.rum.RumResourceAttributesProvider

import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

/**
 * Implementação do NetworkLogger para Datadog.
 *
 * Esta classe implementa a lógica de instrumentação de rede usando o SDK do Datadog.
 */
internal class DatadogNetworkLogger(
    private val clientTag: String,
    private val traceSampler: Float = 100f
) : NetworkLogger {

    /**
     * Cria um DatadogInterceptor com configuração de attributes
     */
    private fun createDatadogInterceptor(): Interceptor {
        // The rate is a percentage, so the default 100f samples every request and 0f samples none.
        val sampler = RateBasedSampler<Request>(traceSampler)

        val attributesProvider = object : RumResourceAttributesProvider {
            override fun onProvideAttributes(
                request: Request,
                response: Response?,
                throwable: Throwable?
            ): Map<String, Any?> {
                return buildMap {
                    // The same constant attribute is returned for success, failure or a null
                    // response.
                    put("PARROT_SERVICE_NAME", clientTag)
                }
            }
        }

        return DatadogInterceptor(
            rumResourceAttributesProvider = attributesProvider,
            traceSampler = sampler
        )
    }

    /**
     * Cria um DatadogEventListenerFactory com configuração padrão
     */
    private fun createEventListenerFactory(): EventListener.Factory {
        return DatadogEventListener.Factory()
    }

    /**
     * Cria um TracingInterceptor do Datadog para rastreamento automático.
     */
    private fun createTracingInterceptor(): okhttp3.Interceptor {
        return TracingInterceptor(
            traceSampler = RateBasedSampler(traceSampler)
        )
    }

    override fun configureOkHttpBuilder(
        builder: OkHttpClient.Builder,
        clientTag: String,
        traceSampler: Float
    ): OkHttpClient.Builder {
        try {
            // As a network interceptor, TracingInterceptor sees each network attempt, including
            // redirects and retries, while DatadogInterceptor runs once per call.
            return builder
                .addInterceptor(createDatadogInterceptor())
                .addNetworkInterceptor(createTracingInterceptor()) // TracingInterceptor vai como network interceptor
                .eventListenerFactory(createEventListenerFactory())
        } catch (e: Exception) {
            // The builder is mutable, so interceptors added before the failure stay on the
            // returned builder.
            Timber.e(e, "Error configuring Datadog interceptors")
            return builder
        }
    }
}
