/*
 * Holds prebuilt composable lambdas, each stored once as an object field so the same instance is
 * reused rather than rebuilt on every composition. The first object renders RegisterContent in
 * several RegisterScreenState values, varying the loading flag, check status, display name,
 * employee count and fingerprint state. The second supplies a text label for a RowScope slot and a
 * centered TimeoutContent with empty callbacks. Each block is wrapped by composableLambdaInstance
 * with a fixed integer key and tracking off, then cast back to its function type.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dradazo.parrot_pos.domain.fingerprint.RegisterScreenState
import io.dradazo.parrot_pos.managers.FingerprintDisconnectedType
import io.dradazo.parrot_pos.managers.FingerprintState

// Shared composable lambdas showing RegisterContent in each of its states.
object `ComposableSingletons$RegisterScreenKt` {
    /**
     * The integer is this lambda's group key; false disables tracking, so the block is treated as
     * fixed content with no changing captures.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        66074703, false,
        @Composable {
            // Only state is passed, so every other RegisterContent parameter keeps its default.
            RegisterContent(
                state = RegisterScreenState.LOADING
            )
        }
    ) as @Composable () -> Unit

    /**
     * This lambda and lambda_3 share AUTH_USER and differ only in isLoading, so both branches of
     * that flag can be rendered.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -1933822932, false,
        @Composable {
            RegisterContent(
                state = RegisterScreenState.AUTH_USER,
                isLoading = true
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        1172890748, false,
        @Composable {
            RegisterContent(
                state = RegisterScreenState.AUTH_USER,
                isLoading = false
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
        -1338686903, false,
        @Composable {
            RegisterContent(
                state = RegisterScreenState.FINGERPRINT
            )
        }
    ) as @Composable () -> Unit

    /**
     * This lambda pairs isCheckIn true with "Entrada", while lambda_6 pairs false with "Salida".
     */
    internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
        -742083846, false,
        @Composable {
            RegisterContent(
                state = RegisterScreenState.REGISTER_STATUS,
                checkStatus = "Entrada",
                isCheckIn = true
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
        1207804053, false,
        @Composable {
            RegisterContent(
                state = RegisterScreenState.REGISTER_STATUS,
                checkStatus = "Salida",
                isCheckIn = false
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(
        -136658899, false,
        @Composable {
            // CHECK_OUT reuses the "Salida" label but leaves isCheckIn at its default and adds a
            // display name.
            RegisterContent(
                state = RegisterScreenState.CHECK_OUT,
                checkStatus = "Salida",
                displayName = "Parrot"
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(
        -1057123472, false,
        @Composable {
            // An employeeCount of 101 gives a three-digit count for the text to lay out.
            RegisterContent(
                state = RegisterScreenState.CHECK_OUT_ALL,
                displayName = "Parrot",
                employeeCount = 101
            )
        }
    ) as @Composable () -> Unit

    internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(
        1529387991, false,
        @Composable {
            // Unlike lambda_4, which keeps the default fingerprintState, this one shows
            // FINGERPRINT with a disconnected NOT_FOUND reader.
            RegisterContent(
                state = RegisterScreenState.FINGERPRINT,
                displayName = "Parrot",
                employeeCount = 101,
                fingerprintState = FingerprintState.Disconnected(FingerprintDisconnectedType.NOT_FOUND)
            )
        }
    ) as @Composable () -> Unit
}

// Shared composable lambdas used by the timeout dialog.
object `ComposableSingletons$TimeoutDialogKt` {
    // Button label
    internal val lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        -1538643340, false,
        @Composable { _: RowScope ->
            Text(stringResource(2132017179))
        }
    ) as @Composable RowScope.() -> Unit

    /**
     * The label lambda above has a RowScope receiver so it fits a row slot, whereas this one takes
     * no receiver.
     */
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            -772962220, false,
            @Composable {
                // wrapContentSize lets the Box take TimeoutContent's own size, and Center places
                // it centrally when given more room.
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Both callbacks are empty, so any action in the content does nothing.
                    TimeoutContent({}, {})
                }
            }
        ) as @Composable () -> Unit
}
