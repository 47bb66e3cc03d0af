/*
 * Supplies the store id and name that discovery passes to its listener.
 */
package io.dradazo.local_comm.managers

interface StoreProvider {
    val storeId: String
    val storeName: String
}
