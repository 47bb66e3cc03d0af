package io.dradazo.logkit.network

import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.SpanKind
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.context.Context

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

/**
 * Implementação do NetworkLogger para OpenTelemetry.
 *
 * Propaga o contexto de trace nos headers via os propagators configurados no OpenTelemetry.
 */
internal class OTelNetworkLogger(
    private val openTelemetry: OpenTelemetry,
    private val serviceName: String
) : NetworkLogger {

    /**
     * Created on first use, which is the first configureOkHttpBuilder or createInterceptor call,
     * and then shared by every interceptor from this instance.
     */
    private val tracer: Tracer by lazy {
        openTelemetry.getTracer(serviceName)
    }

    override fun configureOkHttpBuilder(
        builder: OkHttpClient.Builder,
        clientTag: String,
        traceSampler: Float
    ): OkHttpClient.Builder {
        try {
            return builder
                .addInterceptor(OTelTracingInterceptor(openTelemetry, tracer, clientTag))
        } catch (e: Exception) {
            Timber.e(e, "Error configuring OpenTelemetry interceptors")
            return builder
        }
    }

    /**
     * Interceptor para OpenTelemetry que cria spans para requisições HTTP
     * e propaga o contexto de trace.
     */
    private class OTelTracingInterceptor(
        private val openTelemetry: OpenTelemetry,
        private val tracer: Tracer,
        private val clientTag: String
    ) : Interceptor {


        /**
         * Injeta o contexto de trace nos headers da requisição HTTP
         * usando o TextMapPropagator configurado.
         */
        private fun injectTraceContext(originalRequest: Request, span: Span): Request {
            // newBuilder copies the request, so the caller's originalRequest is left unchanged.
            val requestBuilder = originalRequest.newBuilder()

            // Cria um contexto com o span atual
            val context = Context.current().with(span)

            // Injeta o contexto nos headers usando o TextMapPropagator
            openTelemetry.propagators.textMapPropagator.inject(
                context,
                requestBuilder
            ) { builder, key, value ->
                builder?.header(key, value)
            }

            // The setter uses header(), which replaces any header with the same key that was
            // already on the request.
            return requestBuilder.build()
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()

            // Cria um span para a requisição HTTP
            // SpanKind.CLIENT indica que esta é uma requisição de saída
            val span = tracer.spanBuilder("${originalRequest.method} ${originalRequest.url.encodedPath}")
                .setSpanKind(SpanKind.CLIENT)
                .setAttribute("http.method", originalRequest.method)
                .setAttribute("http.url", originalRequest.url.toString())
                .setAttribute("http.route", originalRequest.url.encodedPath)
                .setAttribute("http.target", originalRequest.url.encodedPath)
                .setAttribute("http.host", originalRequest.url.host)
                .setAttribute("http.scheme", originalRequest.url.scheme)
                .setAttribute("client.tag", clientTag)
                .startSpan()

            // Injeta contexto de trace nos headers da requisição
            val request = injectTraceContext(originalRequest, span)

            // The span is ended exactly once in finally, on success and on failure alike.
            return try {
                // Torna o span atual e executa a requisição
                span.makeCurrent().use {
                    // Proceeding while the span is current lets later interceptors see it as the
                    // current span. The scope closes before finally ends the span. contentLength()
                    // can be -1 when the length is unknown.
                    val response = chain.proceed(request)

                    // Registra o código de status da resposta
                    span.setAttribute("http.status_code", response.code.toLong())

                    // Registra o tamanho da resposta (0 quando não há corpo)
                    span.setAttribute("http.response_content_length", response.body?.contentLength() ?: 0L)

                    // Marca o span como erro se a resposta indica falha
                    if (response.code >= 400) {
                        // A status of 400 or more only flags the span. The response is still
                        // returned and nothing is thrown.
                        span.setAttribute("error", true)
                    }

                    response
                }
            } catch (e: Exception) {
                // Registra o erro no span
                span.setAttribute("error", true)
                // A null exception message is recorded as "Unknown error".
                span.setAttribute("error.message", e.message ?: "Unknown error")
                span.recordException(e)
                // The exception is rethrown unchanged, so the span never swallows a network
                // failure.
                throw e
            } finally {
                span.end()
            }
        }
    }

    /**
     * Cria um Interceptor para OpenTelemetry que pode ser usado diretamente.
     */
    internal fun createInterceptor(clientTag: String): Interceptor {
        // Uses the same tracer and propagators as configureOkHttpBuilder, but the caller must add
        // it to a client.
        return OTelTracingInterceptor(openTelemetry, tracer, clientTag)
    }
}
