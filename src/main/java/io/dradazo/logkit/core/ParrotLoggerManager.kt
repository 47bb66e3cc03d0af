package io.dradazo.logkit.core

import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.providers.LogProvider
import java.util.Collections
import java.util.Date
import timber.log.Timber

/**
 * Gerenciador centralizado de logging da aplicação
 * Disponibiliza métodos para logging com diferentes atributos personalizados
 */
internal class ParrotLoggerManager(
    private val tagController: TagController,
    private val providers: List<LogProvider>
) : LoggerManager {

    // Atributos globais que serão adicionados a todos os logs
    private val globalAttributes: MutableMap<String, Any?> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Registra uma mensagem de erro
     */
    override fun parrotError(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?>,
        tagKey: String?
    ) {
        // This and the other level methods only pick the level. Filtering and enrichment happen in
        // logMessage.
        logMessage(LogLevel.ERROR, message, method, state, customAttributes, tagKey)
    }

    /**
     * Registra uma mensagem de informação
     */
    override fun parrotInfo(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?>,
        tagKey: String?
    ) {
        logMessage(LogLevel.INFO, message, method, state, customAttributes, tagKey)
    }

    /**
     * Registra uma mensagem de aviso
     */
    override fun parrotWarn(
        message: String,
        method: String,
        state: String,
        customAttributes: Map<String, Any?>,
        tagKey: String?
    ) {
        logMessage(LogLevel.WARNING, message, method, state, customAttributes, tagKey)
    }

    /**
     * Adiciona um atributo global que será enviado com todos os logs
     */
    override fun addGlobalAttribute(key: String, value: Any) {
        // globalAttributes is a synchronized map; copies of it are taken while holding its lock.
        globalAttributes[key] = value
    }

    /**
     * Remove um atributo global
     */
    override fun removeGlobalAttribute(key: String) {
        globalAttributes.remove(key)
    }

    /**
     * Adiciona múltiplos atributos globais
     */
    override fun addGlobalAttributes(attributes: Map<String, Any?>) {
        // Existing keys are overwritten, and null values are stored as entries.
        globalAttributes.putAll(attributes)
    }

    /**
     * Limpa todos os atributos globais
     */
    override fun clearGlobalAttributes() {
        globalAttributes.clear()
    }

    /**
     * Atualiza informações do usuário em todos os provedores
     */
    override fun updateUserInfo(
        storeId: String?,
        storeName: String?,
        deviceRole: String?,
        deviceName: String?,
        deviceSerialNumber: String?,
        additionalAttributes: Map<String, Any?>
    ) {
        // Adiciona informações ao conjunto de atributos globais
        storeId?.let { globalAttributes[ParrotLogKeys.Store.ID] = it }
        // A null argument leaves the previous value in place.
        storeName?.let { globalAttributes[ParrotLogKeys.Store.NAME] = it }
        deviceRole?.let { globalAttributes[ParrotLogKeys.Device.ROLE] = it }
        deviceName?.let { globalAttributes[ParrotLogKeys.Device.NAME] = it }
        deviceSerialNumber?.let { globalAttributes[ParrotLogKeys.Device.SERIAL_NUMBER] = it }

        // Também atualiza qualquer atributo adicional
        globalAttributes.putAll(additionalAttributes)

        // Atualiza informações específicas em cada provedor
        providers.forEach { provider ->
            provider.updateUserInfo(storeId ?: "N/A", storeName ?: "N/A")
        }
    }

    /**
     * Método interno para logging com nível e atributos personalizados
     */
    private fun logMessage(
        level: LogLevel,
        message: String,
        method: String,
        state: String,
        attributes: Map<String, Any?>,
        tagKey: String?
    ) {
        // Attributes are built only after both level and tag checks pass, so filtered messages
        // cost no map work.
        if (shouldLog(level, tagKey)) {
            val dynamicAttributes = createDynamicAttributes(method, state, attributes)
            val mergedAttributes = enrichAttributes(dynamicAttributes)
            logToProviders(level, message, method, state, mergedAttributes)
        }
    }

    /**
     * Cria mapa com atributos dinâmicos combinando os específicos e personalizados
     */
    private fun createDynamicAttributes(
        method: String,
        state: String,
        customAttributes: Map<String, Any?>
    ): Map<String, Any?> {
        val dynamicAttributesKeys =
            setOf("domain.code", "domain.name", "subdomain.code", "subdomain.name")
        // The four domain keys are lifted to the top level, and only if non-null. Any other custom
        // attribute, including nulls, is nested under EXTRA.
        val toAdd = customAttributes.filter { it.key in dynamicAttributesKeys }
            .filter { it.value != null }
        val toExtra = customAttributes.filter { it.key !in dynamicAttributesKeys }
        // Method, state and date are always present at the top level. A caller cannot override
        // them through customAttributes, because those go to EXTRA.
        return mapOf(
            ParrotLogKeys.Log.METHOD to method,
            ParrotLogKeys.Log.STATE to state,
            ParrotLogKeys.Log.EXTRA to toExtra,
            ParrotLogKeys.Device.DATE to Date().toString()
        ) + toAdd
    }

    /**
     * Enriquece atributos combinando com atributos globais
     */
    private fun enrichAttributes(attributes: Map<String, Any?>): Map<String, Any?> {
        // On a key clash the right-hand map wins. Per-message attributes override
        // globalAttributes, which override the GlobalContextProvider context.
        return GlobalContextProvider.getContext() + synchronized(globalAttributes) { globalAttributes.toMap() } + attributes
    }

    /**
     * Envia mensagem de log para todos os provedores configurados
     */
    private fun logToProviders(
        level: LogLevel,
        message: String,
        method: String,
        state: String,
        attributes: Map<String, Any?>
    ) {
        // Providers are called in list order. An exception from one is logged through Timber and
        // the rest still receive the message.
        providers.forEach { provider ->
            try {
                provider.log(level, message, method, state, attributes)
            } catch (e: Exception) {
                // Evita que um erro em um provedor cause falha nos outros
                Timber.e(e, "Error in log provider: ${provider::class.simpleName}")
            }
        }
    }

    /**
     * Verifica se o log deve ser exibido com base no nível mínimo configurado
     * e na tag informada
     */
    private fun shouldLog(requiredLevel: LogLevel, tagKey: String?): Boolean {
        val levelPermission = tagController.logLevel.shouldLog(requiredLevel)
        // A null tagKey skips the tag check entirely and only the level decides.
        val tagPermission = tagKey?.let { tagController.isTagEnabled(it) } ?: true

        return levelPermission && tagPermission
    }
}
