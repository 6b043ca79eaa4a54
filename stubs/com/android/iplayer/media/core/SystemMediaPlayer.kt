// Stand-in for the unserved iPlayer library, written for this project from the app's callers:
// its decoder, here a plain android.media.MediaPlayer. Every event is passed on as MediaPlayer
// reports it.
package com.android.iplayer.media.core

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import com.android.iplayer.base.AbstractMediaPlayer

class SystemMediaPlayer(context: Context) : AbstractMediaPlayer(context) {

    private val player = MediaPlayer()

    /** MediaPlayer answers position and duration only once prepared. */
    private var prepared = false

    init {
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()
        )
        player.setOnPreparedListener {
            prepared = true
            listener?.onPrepared()
        }
        player.setOnCompletionListener { listener?.onCompletion() }
        player.setOnBufferingUpdateListener { _, percent -> listener?.onBufferingUpdate(percent) }
        player.setOnInfoListener { _, what, extra ->
            listener?.onInfo(what, extra)
            true
        }
        player.setOnVideoSizeChangedListener { _, width, height -> listener?.onVideoSizeChanged(width, height) }
        player.setOnErrorListener { _, what, extra ->
            prepared = false
            listener?.onError(what, extra)
            true
        }
    }

    override fun setDataSource(url: String) {
        player.setDataSource(context, Uri.parse(url))
    }

    override fun prepareAsync() {
        player.prepareAsync()
    }

    override fun start() {
        player.start()
    }

    override fun pause() {
        player.pause()
    }

    override fun seekTo(msec: Long) {
        if (prepared) player.seekTo(msec.toInt())
    }

    override fun getCurrentPosition(): Long = if (prepared) player.currentPosition.toLong() else 0L

    override fun getDuration(): Long = if (prepared) player.duration.toLong() else 0L

    override fun setLooping(looping: Boolean) {
        player.isLooping = looping
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume, volume)
    }

    override fun setSurface(surface: Surface?) {
        player.setSurface(surface)
    }

    override fun release() {
        prepared = false
        player.release()
    }
}
