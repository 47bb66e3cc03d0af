/*
 * Persists the connection host, port, user id, caller name and caller role in preferences storage
 * and serves them through the UrlProvider and ApiLocalHeaderProvider interfaces. Each accessor
 * method reads storage only while its cached field still holds the invalid sentinel, and keeps the
 * value in memory after that. Setters write storage and the cache together, so a later read never
 * goes back to storage for that key. Name and role pass through normalizeHeader on every read,
 * while the cache keeps the raw value.
 */
package io.dradazo.local_comm.managers

import io.dradazo.local_comm.ApiLocalHeaderProvider
import io.dradazo.local_comm.UrlProvider
import io.dradazo.local_comm.normalizeHeader
import io.dradazo.prefs_storage.PrefsManager
import io.dradazo.prefs_storage.PrefsStorage

object ApiManager : PrefsManager(), UrlProvider, ApiLocalHeaderProvider {
    private const val KEY_HOST = "key_host"
    private const val KEY_PORT = "key_port"
    private const val KEY_USER = "key_user_id"
    private const val KEY_CALLER_NAME = "key_caller_name"
    private const val KEY_CALLER_ROLE = "key_caller_role"

    /**
     * These sentinels are both the storage defaults and the "not loaded" markers for the caches,
     * so a stored value equal to one, such as an empty host or port 0, is read from storage again
     * on every call.
     */
    private const val INVALID_HOST = ""
    private const val INVALID_PORT = 0
    private const val INVALID_USER = ""
    private const val INVALID_NAME = "not_set"
    private const val INVALID_ROLE = "not_set"

    // In-memory cache of the stored values
    private var cachedHost: String = INVALID_HOST
    private var cachedPort: Int = INVALID_PORT
    private var cachedUser: String = INVALID_USER
    private var cachedName: String = INVALID_NAME
    private var cachedRole: String = INVALID_ROLE

    private val host: String
        get() = storage.getString(KEY_HOST, INVALID_HOST)

    private val name: String
        get() = storage.getString(KEY_CALLER_NAME, INVALID_NAME)

    private val role: String
        get() = storage.getString(KEY_CALLER_ROLE, INVALID_ROLE)

    private val user: String
        get() = storage.getString(KEY_USER, INVALID_USER)

    /**
     * Unlike port(), this reads storage on every access and bypasses the cache.
     */
    val port: Int get() = storage.getInt(KEY_PORT, INVALID_PORT)

    /**
     * Built from the cached host() and port(), so host "hostA" and port 9000 give "hostA:9000".
     */
    val address: String
        get() = "${host()}:${port()}"

    /**
     * Uses the cached host with a fixed 8080 and ignores the stored port.
     */
    val httpAddress: String
        get() = "${host()}:8080"

    override fun host(): String {
        if (cachedHost == INVALID_HOST) {
            cachedHost = host
        }
        return cachedHost
    }
    override fun port(): Int {
        if (cachedPort == INVALID_PORT) {
            cachedPort = port
        }
        return cachedPort
    }

    override fun posName(): String {
        if (cachedName == INVALID_NAME) {
            cachedName = name
        }
        return cachedName.normalizeHeader()
    }

    override fun posRole(): String {
        if (cachedRole == INVALID_ROLE) {
            cachedRole = role
        }
        return cachedRole.normalizeHeader()
    }

    override fun user(): String {
        if (cachedUser == INVALID_USER) {
            cachedUser = user
        }
        return cachedUser
    }

    /**
     * Storage is written before the caches are updated, so both hold the same pair once this
     * returns.
     */
    fun setAddress(host: String, port: Int) {
        storage.setString(KEY_HOST, host)
        storage.setInt(KEY_PORT, port)
        cachedHost = host
        cachedPort = port
    }

    fun setHost(host: String) {
        storage.setString(KEY_HOST, host)
        cachedHost = host
    }

    fun setName(name: String) {
        storage.setString(KEY_CALLER_NAME, name)
        cachedName = name
    }

    fun setPort(port: Int) {
        storage.setInt(KEY_PORT, port)
        cachedPort = port
    }

    fun setRole(role: String) {
        storage.setString(KEY_CALLER_ROLE, role)
        cachedRole = role
    }

    fun setUser(user: String) {
        storage.setString(KEY_USER, user)
        cachedUser = user
    }
}
