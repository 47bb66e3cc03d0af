/*
 * Lists, as a closed set of cases, the states of loading void reasons and cancelling a provider
 * order; object cases carry no data, while class cases hold reasons or an error text.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order

import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason

/**
 * Sealed, so an exhaustive when over this type must cover every case added here.
 */
sealed class CancelProviderOrderReasonState{
    object Loading:CancelProviderOrderReasonState()
    class VoidReasonsLoaded(val voidReasons: List<APIProviderOrderVoidReason>):CancelProviderOrderReasonState()
    class ErrorDismiss(val error:String):CancelProviderOrderReasonState()
    object SuccessDismiss:CancelProviderOrderReasonState()
    class Error(val error:String):CancelProviderOrderReasonState()
    object NetworkErrorDismiss:CancelProviderOrderReasonState()
    object UnsuportedErrorDismiss:CancelProviderOrderReasonState()
    object AlreadyCanceledErrorDismiss:CancelProviderOrderReasonState()
}
