/*
 * Carries post-creation events inside the app through LocalBroadcastManager. The static sendEvent
 * broadcasts an intent, and a PostEvents instance added as a lifecycle observer receives it
 * between onCreate and onDestroy.
 */
package io.dradazo.parrot_pos.events

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.dradazo.parrot_pos.managers.EventBroadcastManager

class PostEvents(
    private val context: Context,
    block: (Intent) -> Unit,
) : EventBroadcastManager(block), DefaultLifecycleObserver {

    companion object {
        const val EVENT_ACTION = "data.action"
        const val POST_CREATION_EVENT = "event.post"

        /**
         * Needs no instance; the action string travels in the EVENT_ACTION extra, and only
         * receivers registered for POST_CREATION_EVENT in this process get it.
         */
        fun sendEvent(context: Context, action: String){
            val intent = Intent(POST_CREATION_EVENT)
            intent.putExtra(EVENT_ACTION, action)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    private val localBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(context)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        localBroadcastManager.registerReceiver(
            this,
            IntentFilter(POST_CREATION_EVENT)
        )
    }
    /**
     * Unregistering here pairs with the registration in onCreate, so the receiver does not outlive
     * its lifecycle owner.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        localBroadcastManager.unregisterReceiver(this)
    }

}
