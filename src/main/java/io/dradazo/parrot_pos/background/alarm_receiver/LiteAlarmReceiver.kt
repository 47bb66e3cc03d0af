/*
 * Plays a bundled alarm sound when an ordered broadcast arrives, creating and starting the player
 * on an IO coroutine while goAsync keeps the broadcast open.
 */
package io.dradazo.parrot_pos.background.alarm_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import io.dradazo.parrot_pos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiteAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The finish call in the finally block closes the broadcast once playback has started, not
        // when it ends.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mediaPlayer: MediaPlayer? = MediaPlayer.create(context, R.raw.alarm)
                mediaPlayer?.let {
                    // Releases the player when the sound completes; create returns null on
                    // failure, and then nothing plays.
                    it.setOnCompletionListener { _ -> it.release() }
                    it.start()
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {

        private const val ACTION_SOUND_ALARM = "io.dradazo.parrotpos.SOUND_ALARM"
        private const val PERM_PRIVATE = "io.dradazo.parrotpos.PRIVATE"

        fun trigger(appContext: Context) {
            val intent = Intent(ACTION_SOUND_ALARM)
            appContext.sendOrderedBroadcast(intent, PERM_PRIVATE)
        }
    }
}
