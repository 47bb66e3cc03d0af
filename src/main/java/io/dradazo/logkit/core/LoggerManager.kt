package io.dradazo.logkit.core

/**
 * Implementations decide filtering, enrichment and delivery. The tagKey parameter selects a tag
 * that can be switched off.
 */
interface LoggerManager {

    /**
     * Registra uma mensagem de erro
     */
    fun parrotError(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?> = emptyMap(),
        tagKey: String? = null
    )

    /**
     * Registra uma mensagem de informação
     */
    fun parrotInfo(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?> = emptyMap(),
        tagKey: String? = null
    )

    /**
     * Registra uma mensagem de aviso
     */
    fun parrotWarn(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?> = emptyMap(),
        tagKey: String? = null
    )

    /**
     * Adiciona um atributo global que será enviado com todos os logs
     */
    fun addGlobalAttribute(key: String, value: Any)

    /**
     * Remove um atributo global
     */
    fun removeGlobalAttribute(key: String)

    /**
     * Adiciona múltiplos atributos globais
     */
    fun addGlobalAttributes(attributes: Map<String, Any?>)

    /**
     * Limpa todos os atributos globais
     */
    fun clearGlobalAttributes()

    /**
     * Atualiza informações do usuário em todos os provedores
     */
    fun updateUserInfo(
        storeId: String? = null,
        storeName: String? = null,
        deviceRole: String? = null,
        deviceName: String? = null,
        deviceSerialNumber: String? = null,
        additionalAttributes: Map<String, Any?> = emptyMap()
    )
}
