package io.dradazo.core.domain

/**
 * Agrupa los flags de funcionalidad del sistema POS.
 *
 * Esta data class encapsula todas las configuraciones de "feature flags" (banderas de características)
 * del sistema, permitiendo habilitar o deshabilitar funcionalidades específicas.
 *
 * @property ffOtelEnabled Habilita o deshabilita la integración con OpenTelemetry para trazabilidad.
 * @property ffOtelCollectorEndpoint Endpoint del collector de OpenTelemetry.
 * @property ffAutoRefresh Habilita o deshabilita el refresco automático de datos.
 * @property ffConciliationEnabled Habilita o deshabilita las funcionalidades de conciliación contable.
 * @property ffDailyClosingScreen Habilita o deshabilita la pantalla de cierre diario de operaciones.
 * @property ffDatabaseMaintenance Configuración de las funcionalidades de la pantalla de mantenimiento de base de datos.
 * @property ffNewItemAvailabilityScreen Habilita o deshabilita las nuevas funcionalidades de pantalla de manejo de disponibilidad.
 * @property ffShowDetailColumnsItemAvailability Habilita o deshabilita el uso de columnas detalladas por producto.
 * @property ffSplitOrder Habilita o deshabilita la funcionalidad de dividir pedidos.
 * @property ffJoinOrder Habilita o deshabilita la funcionalidad de unir pedidos.
 * @property ffKds Habilita o deshabilita las funcionalidades extendidas de KDS.
 * @property ffOrderHealth Habilita o deshabilita la funcionalidad de salud de pedidos.
 * @property ffDisableMultipleEdition Deshabilita la edición múltiple de pedidos.
 * @property ffEnabledPendingPrints Habilita la impresión de elementos pendientes.
 * @property ffPrintMaxRetryPolicy Define el número máximo de reintentos para impresión de tickets.
 * @property ffLocalCatalogEnabled Habilita el catálogo local.
 * @property ffLocalReceipt Habilita el ticket local.
 * @property ffLockMultipleEdition Habilita el bloqueo de edición múltiple de pedidos.
 * @property ffNetworkDiagnostics Configuración para el monitoreo de conectividad de red.
 *
 * @see DatabaseMaintenanceConfig Configuración para manejo de base de datos
 * @see NetworkDiagnosticsConfig Configuración para diagnósticos de red
 */
data class PosFeatureFlag(
    /**
     * Habilita o deshabilita la integración con OpenTelemetry para trazabilidad.
     */
    val ffOtelEnabled: Boolean = true,

    /**
     * Endpoint del collector de OpenTelemetry donde se enviarán las trazas.
     */
    val ffOtelCollectorEndpoint: String = "",

    /**
     * Habilita o deshabilita el refresco automático de datos.
     */
    val ffAutoRefresh: Boolean = true,

    /**
     * Habilita o deshabilita las funcionalidades de conciliación contable.
     */
    var ffConciliationEnabled: Boolean = true,

    /**
     * Habilita o deshabilita la pantalla de cierre diario de operaciones.
     */
    val ffDailyClosingScreen: Boolean = true,

    /**
     * Configuración para las funcionalidades de la pantalla de mantenimiento de base de datos.
     */
    var ffDatabaseMaintenance: DatabaseMaintenanceConfig = DatabaseMaintenanceConfig(),

    /**
     * Habilita o deshabilita las nuevas funcionalidades de pantalla de manejo de disponibilidad.
     */
    val ffNewItemAvailabilityScreen: Boolean = true,
    /**
     * Habilita o deshabilita en la pantalla de disponibilidad mostrar información respecto al detalle de las materias primas.
     */
    val ffShowDetailColumnsItemAvailability: Boolean = true,

    /**
     * Habilita o deshabilita la funcionalidad de dividir pedidos.
     *
     * Cuando está habilitado, se permite dividir pedidos en partes.
     */
    var ffSplitOrder: Boolean = true,

    /**
     * Habilita o deshabilita la funcionalidad de unir pedidos.
     *
     * Cuando está habilitado, se permite unir pedidos.
     */
    var ffJoinOrder: Boolean = true,

    /**
     * Habilita o deshabilita las funcionalidades extendidas de KDS.
     */
    var ffKds: Boolean = false,

    /**
     * Habilita o deshabilita la funcionalidad de salud de pedidos.
     */
    var ffOrderHealth: Boolean = false,

    /**
     * Deshabilita la edición múltiple.
     * Si se configura en true, se deshabilita la opción de edición múltiple de pedidos
     */
    var ffDisableMultipleEdition: Boolean = true,


    /**
     * Habilita la impresión de elementos pendientes.
     * Si se configura en true, se permite la impresión de elementos pendientes
     */
    val ffEnabledPendingPrints: Boolean = true,


    /**
     * Define el número de reintentos para la impresión de tickets.
     */
    val ffPrintMaxRetryPolicy: Long = 3,

    /**
     *  Habilita el catalogo local
     */
    val ffLocalCatalogEnabled: Boolean = true,

    val ffLocalReceipt: Boolean = true,

    /**
     * Habilita el bloqueo de edición múltiple de pedidos.
     */
    val ffLockMultipleEdition: Boolean = true,


    /**
     * Configuración para el monitoreo de conectividad de red.
     */
    val ffNetworkDiagnostics: NetworkDiagnosticsConfig = NetworkDiagnosticsConfig(),
)
