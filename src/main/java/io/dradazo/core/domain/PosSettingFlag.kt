package io.dradazo.core.domain

/**
 * POS tuning values with defaults. The jitter maximum, in seconds, applies only when catalog sync
 * jitter is enabled, which is off by default.
 */
data class PosSettingFlag(
    /** Tamanho das "fatias" que o Android baixa por vez na sincronização. */
    val settingSyncChunk: Long = 50,

    /** Taxa de amostragem das sessões. */
    val settingSessionSampleRate: Float = 50F,

    /** ITENS: Limite máximo de itens por pedido. */
    val settingMaxOrderItems: Long = 155,

    /** Tempo limite do bloqueio. */
    val settingLockTimeout: Long = 2,

    /**
     * CATALOG SYNC FLAGS
     */
    /** Ativa um atraso aleatório (jitter) na sincronização do catálogo. */
    val settingCatalogSyncJitterEnabled: Boolean = false,

    /** Atraso máximo (em segundos) do jitter na sincronização do catálogo. */
    val settingCatalogSyncJitterMaxSeconds: Long = 5
)
