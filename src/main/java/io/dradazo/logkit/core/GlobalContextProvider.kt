package io.dradazo.logkit.core

import java.util.concurrent.ConcurrentHashMap

/**
 * Singleton that manages global context shared across the whole application:
 * Organization, Store and User.
 */
object GlobalContextProvider {

    /**
     * Setters only add or overwrite keys. Passing null for an optional field keeps whatever value
     * was stored before, so stale values remain until clear().
     */
    private val contextMap = ConcurrentHashMap<String, String>()

    @Synchronized
    fun clear() {
        contextMap.clear()
    }

    /**
     * Returns the complete map of the current global context.
     */
    @Synchronized
    fun getContext(): Map<String, String> {
        // Returns a snapshot copy, so later setter calls do not change maps already handed out.
        return contextMap.toMap()
    }

    /**
     * Sets the identity of the organization.
     */
    @Synchronized
    fun setOrganization(
        id: String?,
        name: String? = null
    ) {
        // A null id leaves any previous "org.id" in place rather than removing it.
        id?.let { contextMap["org.id"] = it }
        name?.let { contextMap["org.name"] = it }
    }

    /**
     * Sets the identity of the store.
     */
    @Synchronized
    fun setStore(
        id: String,
        name: String? = null,
        brandId: String? = null
    ) {
        // The store id is required and always overwritten. The name and brand id are only written
        // when non-null.
        contextMap["store.uuid"] = id
        name?.let { contextMap["store.name"] = it }
        brandId?.let { contextMap["store.brand_id"] = it }
    }

    /**
     * Sets the identity of the current user.
     */
    @Synchronized
    fun setUser(
        uuid: String,
        email: String? = null,
        type: String? = null,
        name: String? = null
    ) {
        // The uuid is always overwritten. Optional fields from a previous user survive if null is
        // passed now, so call clear() when switching users.
        contextMap["usr.uuid"] = uuid

        email?.let {
            contextMap["usr.email"] = it
        }
        type?.let {
            contextMap["usr.type"] = it
        }
        name?.let {
            contextMap["usr.name"] = it
        }
    }
}
