/*
 * Groups six flag sets into one container whose var properties each default to a new no-argument
 * instance.
 */
package io.dradazo.core.domain

data class FeatureConfig(
    var posFeatureFlag: PosFeatureFlag = PosFeatureFlag(),
    var posLogFlag: PosLogFlag = PosLogFlag(),
    var posSettingFlag: PosSettingFlag = PosSettingFlag(),
    var deprecateFeatureConfig: DeprecateFeatureConfig = DeprecateFeatureConfig(),
    var pocFeatureConfig: POCFeatureConfig = POCFeatureConfig(),
    var posPrinterFlag: PosPrinterFlag = PosPrinterFlag()
)
