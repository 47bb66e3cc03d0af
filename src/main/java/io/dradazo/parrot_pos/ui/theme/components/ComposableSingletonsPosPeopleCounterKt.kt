/*
 * Holds one composable lambda that shows PosPeopleCounter with fixed sample values and three
 * do-nothing callbacks. The handler runs the usual skip check and the optional trace. It then
 * remembers an Int callback, a Boolean callback and a String callback, each in its own replaceable
 * group. Finally it passes all three to PosPeopleCounter along with the constants.
 */
package io.dradazo.parrot_pos.ui.theme.components

import T.Composable
import T.Composer
import T.ComposerKt
import b0.ComposableLambdaKt

/**
 * Objeto Singleton que contiene las lambdas para el componente [PosPeopleCounter].
 */
internal object `ComposableSingletons$PosPeopleCounterKt` {

        /**
         * Lambda con un contador de personas de ejemplo y callbacks vacíos.
         */
        internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
                78755692,
                false,
                `ComposableSingletons$PosPeopleCounterKt$1`
        )
                private set

}

internal object `ComposableSingletons$PosPeopleCounterKt$1` : Function2<Composer, Int, Unit> {
        @Composable
        override fun invoke(composer: Composer, changed: Int) {
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping. In every other case the counter is emitted.
                if ((changed and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                }
                if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                78755692, changed, -1,
                                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosPeopleCounterKt.lambda-1.<anonymous> (PosPeopleCounter.kt:220)"
                        )
                }
                // Each callback has its own group and key. Because of this, each rememberedValue
                // read returns what the matching updateRememberedValue stored in that same group.
                composer.startReplaceableGroup(-500274340)
                var rememberedValue = composer.rememberedValue()
                // The companion is read once and reused for all three empty checks.
                val companion = Composer.Companion
                if (rememberedValue == companion.empty) {
                        rememberedValue = { _: Int -> }
                        composer.updateRememberedValue(rememberedValue)
                }
                val onIntChange = rememberedValue as (Int) -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-500273188)
                var rememberedBoolean = composer.rememberedValue()
                if (rememberedBoolean == companion.empty) {
                        // Like the Int callback above, this no-op is created only on the first
                        // composition and then reused.
                        rememberedBoolean = { _: Boolean -> }
                        composer.updateRememberedValue(rememberedBoolean)
                }
                val onBooleanChange = rememberedBoolean as (Boolean) -> Unit
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-500271076)
                var rememberedText = composer.rememberedValue()
                if (rememberedText == companion.empty) {
                        rememberedText = { _: String -> }
                        composer.updateRememberedValue(rememberedText)
                }
                val onTextChange = rememberedText as (String) -> Unit
                composer.endReplaceableGroup()
                // The first two ints are 6 and 1, followed by true. The text "6" matches the first
                // int. The trailing 14355894 and 16 are fixed ints passed through unchanged.
                PosPeopleCounterKt.PosPeopleCounter(6, 1, true, "6", null, onIntChange, onBooleanChange, onTextChange, composer, 14355894, 16)
                if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                }
        }
}
