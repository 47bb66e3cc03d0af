/*
 * Runs a suspending API call inline and returns its untyped result unchanged.
 */
package io.dradazo.parrot_pos.domain.mappers

private suspend inline fun invokeApiCall(crossinline apiCall: suspend () -> Any?): Any? =
    apiCall()
