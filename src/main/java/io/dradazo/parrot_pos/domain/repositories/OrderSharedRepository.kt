/*
 * Declares synchronous lookups for order logic, items, payments and service charges, each declared
 * to throw ServerException.NotFound. It also declares validators for state, source and state
 * transitions, declared to throw BadRequest. The @Throws annotations only describe the exceptions
 * to Java callers, because Kotlin does not force callers to catch them. Only recalculateTotal and
 * validatePayments suspend, so the lookups and validators block whichever thread calls them.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.parrot_pos.database.models.DBOrderEditionState
import io.dradazo.parrot_pos.database.models.DBOrderItemWithOrderId
import io.dradazo.parrot_pos.database.models.DBOrderLogic
import io.dradazo.parrot_pos.database.models.DBOrderLogicWithTotal
import io.dradazo.parrot_pos.database.models.DBOrderPaymentWithOrderId
import io.dradazo.parrot_pos.database.models.DBOrderSource
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.database.models.DBServiceChargeWithOrderId

interface OrderSharedRepository {

    // Order logic operations
    @Throws(ServerException.NotFound::class)
    fun getOrderLogic(orderId: String): DBOrderLogic
    /**
     * This is the variant that also carries the order total, and validateNextState takes it as
     * input.
     */
    @Throws(ServerException.NotFound::class)
    fun getOrderLogicWithTotal(orderId: String): DBOrderLogicWithTotal

    // Order item operations
    @Throws(ServerException.NotFound::class)
    fun getOrderItemWithOrderId(id: String): DBOrderItemWithOrderId
    /**
     * This is the batch form of the item lookup, and it returns items along with their order ids.
     */
    @Throws(ServerException.NotFound::class)
    fun getOrderItemsWithOrderIds(ids: List<String>): List<DBOrderItemWithOrderId>

    // Order payment operations
    @Throws(ServerException.NotFound::class)
    fun getOrderPaymentWithOrderId(id: String): DBOrderPaymentWithOrderId
    fun hasPayPayments(orderId: String): Boolean

    // Order serviceCharge operations
    @Throws(ServerException.NotFound::class)
    fun getOrderServiceChargeWithOrderId(id: String): DBServiceChargeWithOrderId

    // Validation helpers
    @Throws(ServerException.BadRequest::class)
    fun validateState(state: DBOrderState, vararg expectedStates: DBOrderState)
    /**
     * The expected sources are a vararg, so callers can list any number of accepted values.
     */
    @Throws(ServerException.BadRequest::class)
    fun validateSource(source: DBOrderSource, vararg expectedSources: DBOrderSource)
    /**
     * The edition state is optional and defaults to null.
     */
    @Throws(ServerException.BadRequest::class)
    fun validateNextState(
        currentOrder: DBOrderLogicWithTotal,
        nextState: DBOrderState,
        orderEditionState: DBOrderEditionState? = null
    )

    // Shared operations
    suspend fun recalculateTotal(orderId: String, updateState: Boolean, source: String)

    /**
     * Here the state is a String rather than a DBOrderState, and void-event data is passed along
     * with it.
     */
    @Throws(ServerException.BadRequest::class)
    suspend fun validatePayments(
        orderId: String,
        state: String,
        createVoidEventData: CreateVoidEventData
    )
}
