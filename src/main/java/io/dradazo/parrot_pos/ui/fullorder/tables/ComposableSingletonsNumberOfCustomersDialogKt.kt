/*
 * Builds eight composable lambda singletons and exposes them as internal properties that only this
 * object can assign. Each one wraps the INSTANCE of a separate lambda class in
 * composableLambdaInstance under its own fixed integer key. It is then cast to the function shape
 * callers expect: two take a RowScope receiver plus Composer and change mask, and six take only a
 * Composer and change mask.
 */
@file:Suppress("UNCHECKED_CAST")

package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$NumberOfCustomersDialogKt` {
    /**
     * The first two properties take a RowScope receiver; the private setter means only the init
     * block below can assign them.
     */
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit>
        private set

    internal var lambda_2: Function3<RowScope, Composer, Int, Unit>
        private set

    /**
     * The remaining six take just the Composer and the Int change mask, with no receiver or other
     * arguments.
     */
    internal var lambda_3: Function2<Composer, Int, Unit>
        private set

    internal var lambda_4: Function2<Composer, Int, Unit>
        private set

    internal var lambda_5: Function2<Composer, Int, Unit>
        private set

    internal var lambda_6: Function2<Composer, Int, Unit>
        private set

    internal var lambda_7: Function2<Composer, Int, Unit>
        private set

    internal var lambda_8: Function2<Composer, Int, Unit>
        private set

    /**
     * Kotlin runs this block once, on first access to the object, so every later read returns the
     * same instances; each of the eight keys is distinct.
     */
    init {
        lambda_1 = composableLambdaInstance(
            -704143632,
            false,
            `ComposableSingletons$NumberOfCustomersDialogKt$1`.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>
        // The casts are unchecked because composableLambdaInstance returns a general lambda type;
        // the file-level suppression silences that warning, and each cast relies on the lambda
        // class matching the declared arity.
        lambda_2 = composableLambdaInstance(
            -1986763794,
            false,
            `ComposableSingletons$NumberOfCustomersDialogKt$2`.INSTANCE
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_3 =
            composableLambdaInstance(479254524, false, `ComposableSingletons$NumberOfCustomersDialogKt$3`.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_4 =
            composableLambdaInstance(2091132211, false, `ComposableSingletons$NumberOfCustomersDialogKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_5 =
            composableLambdaInstance(
                465004379,
                false,
                `ComposableSingletons$NumberOfCustomersDialogKt$5`.INSTANCE
            ) as Function2<Composer, Int, Unit>
        lambda_6 =
            composableLambdaInstance(
                 2076882066,
                false,
                `ComposableSingletons$NumberOfCustomersDialogKt$6`.INSTANCE
            ) as Function2<Composer, Int, Unit>
        lambda_7 =
            composableLambdaInstance(
                 450754234,
                false,
                `ComposableSingletons$NumberOfCustomersDialogKt$7`.INSTANCE
            ) as Function2<Composer, Int, Unit>
        lambda_8 =
            composableLambdaInstance(
                2062631921,
                false,
                `ComposableSingletons$NumberOfCustomersDialogKt$8`.INSTANCE
            ) as Function2<Composer, Int, Unit>
    }
}
