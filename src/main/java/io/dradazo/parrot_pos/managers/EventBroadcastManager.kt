package io.dradazo.parrot_pos.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * BroadcastReceiver that forwards every non-null received intent to [block].
 *
 * @property block - Function to be executed when a broadcast is received.
 */
abstract class EventBroadcastManager(
    private val block: (intent: Intent) -> Unit,
) : BroadcastReceiver() {
    /**
     * The context argument is ignored; only the intent reaches the block.
     */
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // A null intent is dropped, so the block never sees null.
        intent?.let {
            block(it)
        }
    }
}
