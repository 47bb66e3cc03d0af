package io.dradazo.logkit.core

enum class LogLevel(val priority: Int) {
    NONE(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4);

    /**
     * Verifica se este nível de log deve ser exibido dado um nível mínimo requerido
     */
    fun shouldLog(requiredLevel: LogLevel): Boolean {
        // The receiver is the configured threshold and the argument is the message level. With
        // WARNING(2) configured, ERROR(1) and WARNING pass but INFO(3) does not. NONE(0) lets
        // nothing through, since every real level is at least 1.
        return this.priority >= requiredLevel.priority
    }
}
