/*
 * Immutable data holder for a store's id, name, secret and optional legacyId.
 */
package io.dradazo.local_comm.domain.requests

data class POSStoreRequest(val id:String,val name:String,val secret:String,val legacyId:Int?)
