/*
 * Plays one looping raw sound resource at a time through a shared MediaPlayer. play does nothing
 * while a sound is playing, and stop releases the player so the next play creates a new one.
 */
package io.dradazo.core.managers

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

object MediaPlayerManager {

    private var mediaPlayer: MediaPlayer? = null

    fun play(appCtx: Context, @RawRes resId: Int) {
        if (mediaPlayer?.isPlaying == true) {
            return
        }
        stop()
        mediaPlayer = MediaPlayer.create(appCtx, resId)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
    }

    fun stop() {
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
    }

}
