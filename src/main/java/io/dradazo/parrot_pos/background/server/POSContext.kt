/*
 * Tags each Ktor call with a request id and a start time, logs its receipt, and, unless the path
 * matches a whitelist regex, requires a valid license and a user header that resolves to a user,
 * which it stores in the call attributes. The companion installs this as two phases: one after
 * Plugins in the call pipeline runs intercept, and one after Engine in the send pipeline runs
 * afterResponse. afterResponse reads back the id and start time that intercept stored, so
 * intercept must run first on each call. Failed checks are signalled by throwing ServerException
 * subtypes.
 */
package io.dradazo.parrot_pos.background.server

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.BaseApplicationPlugin
import io.ktor.server.plugins.origin
import io.ktor.server.request.header
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.request.uri
import io.ktor.server.response.ApplicationSendPipeline
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.database.models.DBUser
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.util.UUID

class POSContext(configuration: Configuration) {
    private val whitelist = configuration.whitelist
    private val userHeader = configuration.userHeader
    private val authorizedByHeader = configuration.authorizedByHeader
    private val headersProvider = configuration.headersProvider
    private val posConfigManager = configuration.posConfigManager
    private val loggerManager = configuration.loggerManager
    private val featureConfig = configuration.featureConfig


    /**
     * The request id and start time are stored before any check, so a call rejected by a thrown
     * exception still carries them for afterResponse. The id comes from the caller's X-Request-Id
     * header when present; otherwise a random UUID is used.
     */
    private suspend fun intercept(context: PipelineContext<Unit, ApplicationCall>) {
        val requestId =
            context.context.request.header(HEADER_REQUEST_ID) ?: UUID.randomUUID().toString()
        context.context.attributes.put(
            ServerAttributes.START_TIME,
            System.nanoTime()
        )
        context.context.attributes.put(ServerAttributes.REQUEST_ID, requestId)

        val baseLog = baseLog(context.context, "received", requestId)

        featureConfig?.takeIf { it.posLogFlag.logServerRequests }?.also {
            loggerManager?.parrotInfo("local_server_logs", "receive", "receive", baseLog)
        }

        // Whitelisted paths skip the license and user header checks
        val path = context.context.request.path()
        // Each entry is compiled as a regex on every call, and matches needs the whole path to
        // match. For example, "/health.*" accepts "/health/ping", but "/health" does not.
        if (whitelist.any { path.matches(Regex(it)) }) {
            return
        }

        // A missing config manager is treated the same as an invalid license.
        if (posConfigManager == null || !posConfigManager.isLicenseValid()) {
            throw ServerException.CanceledLicense("License is canceled", "license.canceled")
        }

        if (headersProvider == null) {
            throw ServerException.Internal("HeaderProvider Not Found", "headers.missing_provider")
        } else {
            val userId = context.context.request.header(userHeader)
                ?: throw ServerException.BadRequest("Missing $userHeader", "headers.missing")
            // Both a missing user header and an unknown user id become BadRequest, but with
            // different message keys.
            val user = headersProvider.user(userId)
                ?: throw ServerException.BadRequest("User not found", "headers.user_not_found")
            context.context.attributes.put(ServerAttributes.USER_KEY, user)
            // The authorizing user is optional
            val authorizedById = context.context.request.header(authorizedByHeader) ?: return
            val authorizedByUser = headersProvider.user(authorizedById) ?: return
            context.context.attributes.put(ServerAttributes.AUTHORIZED_BY_KEY, authorizedByUser)
        }
    }

    /**
     * Returns a mutable map so that afterResponse can add duration and status to it.
     */
    private fun baseLog(
        call: ApplicationCall,
        step: String,
        requestUuid: String
    ): MutableMap<String, String> {
        return mutableMapOf(
            "step" to step,
            "requestUuid" to requestUuid,
            "method" to call.request.httpMethod.value,
            "uri" to call.request.uri,
            "callerIp" to call.request.origin.remoteHost,
            "callerRole" to (call.request.header(HEADER_CALLER_ROLE) ?: HEADER_NOT_SET),
            "callerName" to (call.request.header(HEADER_CALLER_NAME) ?: HEADER_NOT_SET)
        )
    }

    private fun afterResponse(call: ApplicationCall) {
        // Indexing attributes throws when the key is absent, so this relies on intercept having
        // stored the id for this call.
        val requestUuid = call.attributes[ServerAttributes.REQUEST_ID]
        val baseLog = baseLog(call, "finished", requestUuid)
        val startNs = call.attributes[ServerAttributes.START_TIME]
        // Duration in milliseconds
        baseLog["duration"] = ((System.nanoTime() - startNs) / 1_000_000.0).toString()
        // A null status becomes the string "null".
        baseLog["status"] = call.response.status()?.value.toString()
        featureConfig?.takeIf { it.posLogFlag.logServerResponses }?.also {
            loggerManager?.parrotInfo("local_server_logs", "finished", "finished", baseLog)
        }
    }

    /**
     * Filled in by the configure block passed to install. A null provider, manager or logger is
     * tolerated here, and the checks in intercept decide what a null means.
     */
    class Configuration {
        var whitelist: List<String> = emptyList()
        var userHeader: String = ""
        var authorizedByHeader: String = ""
        var headersProvider: ServerHeadersProvider? = null
        var posConfigManager: POSConfigManager? = null
        var loggerManager: LoggerManager? = null
        var featureConfig: FeatureConfig? = null
    }

    /**
     * The companion serves as the plugin factory, and key identifies the installed instance.
     */
    companion object Feature : BaseApplicationPlugin<ApplicationCallPipeline, Configuration, POSContext> {
        override val key = AttributeKey<POSContext>("POSContext")
        private val posContextPhase = PipelinePhase("POSContext")

        private const val HEADER_CALLER_NAME = "X-Caller-Name"

        private const val HEADER_CALLER_ROLE = "X-Caller-Role"

        private const val HEADER_REQUEST_ID = "X-Request-Id"

        private const val HEADER_NOT_SET = "not_set"
        override fun install(
            pipeline: ApplicationCallPipeline,
            configure: Configuration.() -> Unit
        ): POSContext {
            val configuration = Configuration().apply(configure)
            val plugin = POSContext(configuration)
            // Running after Plugins lets the checks see the results of plugins that run earlier.
            pipeline.insertPhaseAfter(ApplicationCallPipeline.ApplicationPhase.Plugins, posContextPhase)
            pipeline.intercept(posContextPhase) {
                plugin.intercept(this)
            }
            // Reuses the same phase name in the send pipeline, placed after Engine, so the log is
            // written as the response is sent.
            pipeline.sendPipeline.insertPhaseAfter(ApplicationSendPipeline.Phases.Engine, posContextPhase)
            pipeline.sendPipeline.intercept(posContextPhase) {
                plugin.afterResponse(context)
            }
            return plugin
        }
    }
}
