/*
 * Declares one logger object whose nested sealed Method class holds every print-routing event it
 * can record, each as an immutable data class of that event's fields. The annotations on the
 * object and on each event attach tag, name and description metadata for the logkit library to
 * read. Because the events are nested subclasses of a sealed class, a when over Method can cover
 * every case without an else branch. Every event carries source, and six of the nine also carry
 * printRequestId, so these fields are shared across entries.
 */
package io.dradazo.parrot_pos.utils.logs

import io.dradazo.logkit.annotations.LogFeature
import io.dradazo.logkit.annotations.LogMethod
import io.dradazo.logkit.core.FeatureLogger
import io.dradazo.logkit.core.ParrotDomains

@LogFeature(
    tag = "printRouting",
    tagKey = "printRoutingEnabled",
    name = "Print Routing",
    description = "Handles order routing and printing across POS devices",
    domain = ParrotDomains.PRINTING
)
/**
 * As a Kotlin object there is one shared instance; it holds no state of its own beyond the nested
 * event types.
 */
object PrintLogger : FeatureLogger {
    sealed class Method : FeatureLogger.Method {

        @LogMethod(
            description = "Logs when POS device receives order for local printing"
        )
        /**
         * Only printRequestId and source default to null, so callers may omit them; the two counts
         * are plain Ints with no range check, so zero or negative values pass through unchanged.
         */
        data class ReceiveOrderForPrinting(
            val orderId: String,
            val printReceipt: Boolean,
            val printKitchen: Boolean,
            val printKitchenSeparated: Boolean,
            val useLegacyKitchen: Boolean,
            val isReprint: Boolean,
            val isRequesterDevice: Boolean,
            val kitchenAreasCount: Int,
            val undefinedItemsCount: Int,
            val printRequestId: String? = null,
            val source: String? = null,
        ) : Method()

        @LogMethod(
            description = "Logs when orders are routed to primary POS for printing"
        )
        /**
         * Unlike the other routing events, printRequestId and source are non-null with no default,
         * so every construction must supply both.
         */
        data class RouteOrder(
            val orderIds: List<String>,
            val deviceId: String,
            val printReceipt: Boolean,
            val printKitchen: Boolean,
            val printKitchenSeparated: Boolean,
            val isReprint: Boolean,
            val excludeKitchenAreas: List<String>,
            val printRequestId: String,
            val source: String,
        ) : Method()

        @LogMethod(
            description = "Logs when primary POS receives orders for routing to secondary devices"
        )
        /**
         * shouldUseLegacyKitchen and totalDevices are recorded as given; nothing here ties
         * totalDevices to the size of orderIds.
         */
        data class ReceiveOrdersForRouting(
            val orderIds: List<String>,
            val requesterDeviceId: String,
            val printReceipt: Boolean,
            val printKitchen: Boolean,
            val printKitchenSeparated: Boolean,
            val isReprint: Boolean,
            val excludeKitchenAreas: List<String>,
            val shouldUseLegacyKitchen: Boolean,
            val totalDevices: Int,
            val printRequestId: String? = null,
            val source: String? = null,
        ) : Method()

        @LogMethod(
            description = "Logs when order is sent to a target device for printing"
        )
        /**
         * retriesExecuted defaults to 0, so an entry built before any retry needs no value; note
         * that maxRetries is a Long while retriesExecuted is an Int.
         */
        data class SendOrderToDevice(
            val orderId: String,
            val targetDeviceId: String,
            val targetDeviceName: String,
            val targetUrl: String,
            val printReceipt: Boolean,
            val printKitchen: Boolean,
            val isRequesterDevice: Boolean,
            val maxRetries: Long,
            val retriesExecuted: Int = 0,
            val printRequestId: String? = null,
            val source: String? = null,
        ) : Method()

        @LogMethod(
            description = "Logs when print task is added to print queue"
        )
        /**
         * orderId is nullable but has no default, so a call must still pass it, even as null.
         */
        data class EnqueuePrintTask(
            val orderId: String?,
            val printerId: String,
            val printerName: String,
            val printTaskType: String,
            val openCashBox: Boolean,
            val printTaskId: String? = null,
            val printRequestId: String? = null,
            val source: String? = null,
        ) : Method()

        @LogMethod(
            description = "Logs when print task is processed by worker for printing"
        )
        /**
         * The error, retry and duration fields all default to null, so an entry can omit them and
         * set only those that apply.
         */
        data class ProcessPrintTask(
            val printTaskId: String,
            val orderId: String?,
            val printerId: String,
            val printerName: String?,
            val printerConnectionType: String?,
            val printTaskType: String,
            val currentRetries: Int,
            val maxRetries: Long,
            val errorType: String? = null,
            val errorMessage: String? = null,
            val nextRetry: Int? = null,
            val workerDurationMillis: Long? = null,
            val printRequestId: String? = null,
            val source: String? = null,
            val endToEndDurationMillis: Long? = null,
        ) : Method()

        @LogMethod(
            name = "printTaskExpiredByTtl",
            description = "Logs when a stale print task is dropped by TTL and never printed"
        )
        /**
         * ageMillis and ttlMinutes use different units; a 30 minute TTL corresponds to an age of
         * 1,800,000 milliseconds.
         */
        data class PrintTaskExpiredByTtl(
            val printTaskId: String,
            val orderId: String?,
            val printerId: String,
            val printTaskType: String,
            val status: String,
            val ageMillis: Long,
            val ttlMinutes: Long,
            val source: String? = null,
        ) : Method()

        @LogMethod(
            name = "printTasksReapedByTtl",
            description = "Logs how many stale print tasks the reaper purged and its trigger"
        )
        /**
         * Only count and source are recorded, so this event carries no task or printer
         * identifiers.
         */
        data class PrintTasksReapedByTtl(
            val count: Int,
            val source: String? = null,
        ) : Method()

        @LogMethod(
            name = "reprintAllBoundedByTtl",
            description = "Logs reprint-all: tasks re-queued vs old ones skipped by the TTL window"
        )
        /**
         * requeued and skippedByTtl are separate counts for one printer, recorded alongside the
         * ttlMinutes window.
         */
        data class ReprintAllBoundedByTtl(
            val printerId: String,
            val requeued: Int,
            val skippedByTtl: Int,
            val ttlMinutes: Long,
            val source: String? = null,
        ) : Method()
    }
}
