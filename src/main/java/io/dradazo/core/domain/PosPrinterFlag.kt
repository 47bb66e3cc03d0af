package io.dradazo.core.domain

/**
 * Printer behaviour settings. All time values are in minutes, and the task lifetime applies only
 * when printerTaskTtlEnabled is true. Both automatic reconnection and automatic retry are on by
 * default.
 */
data class PosPrinterFlag(
    /** Reconecta a impressora automaticamente. */
    val printerAutoReconnection: Boolean = true,

    val printerAutoRetryEnabled: Boolean = true,

    /** Janela de tempo (em minutos) para o POS tentar re-enviar uma tarefa antiga. */
    val printerAutoRetryWindowMinutes: Long = 5,

    /** Intervalo (em minutos) que o POS envia o "ping" para verificar se a impressora está online. */
    val printerPingIntervalMinutes: Long = 360,

    /** Define se as tarefas de impressão podem "expirar" após um certo tempo. */
    val printerTaskTtlEnabled: Boolean = false,

    /** Tempo (em minutos) em que uma tarefa de impressão é considerada válida. */
    val printerTaskTtlMinutes: Long = 120
)
