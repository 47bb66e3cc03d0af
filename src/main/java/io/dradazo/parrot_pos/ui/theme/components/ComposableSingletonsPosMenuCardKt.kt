package io.dradazo.parrot_pos.ui.theme.components

import T.Composable
import T.Composer
import T.ComposerKt
import b0.ComposableLambdaKt

/**
 * Objeto que encapsula las lambdas composables usadas en PosMenuCard.kt.
 *
 * Cada lambda se crea una sola vez con una clave fija, de modo que se reutiliza la misma
 * instancia en cada recomposición.
 */
internal object `ComposableSingletons$PosMenuCardKt` {
    /**
     * The key passed to composableLambdaInstance identifies this lambda's group in the slot table,
     * so it must stay fixed and unique within the object. Changing it makes the runtime treat the
     * content as a different group across recompositions.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        257483902,
        false,
        `ComposableSingletons$PosMenuCardKt$1`
    )
        /**
         * Only this object assigns the field, so every caller shares the one instance created
         * here.
         */
        private set

    internal var lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1394771870,
        false,
        `ComposableSingletons$PosMenuCardKt$2`
    )
        private set

    /**
     * Lambda que muestra un `PosMenuCard` con el texto "Última orden".
     */
    internal var lambda_3: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1792713971,
        false,
        `ComposableSingletons$PosMenuCardKt$3`
    )
        private set

}

/**
 * This is the body behind lambda_3. Its key -1792713971 matches the one passed to
 * composableLambdaInstance and the one in the trace call, and all three must stay in step.
 */
internal object `ComposableSingletons$PosMenuCardKt$3` : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed are the forced/changed flags. A value of 2 means nothing
        // changed, so when the composer is skipping the previous output is reused as is.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1792713971, changed, -1,
                "io.dradazo.parrot_pos.ui.theme.components.ComposableSingletons\$PosMenuCardKt.lambda-3.<anonymous> (PosMenuCard.kt:141)"
            )
        }
        // The trailing ints are the $changed and $default bitmasks for PosMenuCard. They tell the
        // callee which arguments are stable and which of them should take their default value, so
        // they must be updated whenever the argument list changes.
        PosMenuCardKt.PosMenuCard_Y2L_72g(null, 0L, "\u00daltima orden", "", false, null, true, true, composer, 14159232, 51)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
