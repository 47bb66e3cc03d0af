/*
 * Carries the same four fields as POSStoreRequest, with legacyId also nullable.
 */
package io.dradazo.local_comm.domain.requests

data class POSStoreResponse(val id:String,val name:String,val secret:String,val legacyId:Int?)
