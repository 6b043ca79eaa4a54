// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.widget.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import com.android.iplayer.base.AbstractMediaPlayer
import com.android.iplayer.interfaces.IRenderView

/**
 * Draws the video on a TextureView. The texture is kept when the view leaves the window, so the
 * video goes on when the player moves to another parent (a list row, a detail page, full screen).
 */
class MediaTextureView(context: Context) : TextureView(context), IRenderView, TextureView.SurfaceTextureListener {

    private var mediaPlayer: AbstractMediaPlayer? = null
    private var savedTexture: SurfaceTexture? = null
    private var surface: Surface? = null
    private var videoWidth = 0
    private var videoHeight = 0
    private var zoomMode = 0

    init {
        surfaceTextureListener = this
    }

    override fun getView(): View = this

    override fun attachMediaPlayer(mediaPlayer: AbstractMediaPlayer?) {
        this.mediaPlayer = mediaPlayer
        surface?.let { mediaPlayer?.setSurface(it) }
    }

    override fun setVideoSize(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    override fun setZoomMode(zoomMode: Int) {
        this.zoomMode = zoomMode
        requestLayout()
    }

    override fun release() {
        mediaPlayer = null
        surface?.release()
        surface = null
        savedTexture?.release()
        savedTexture = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val saved = savedTexture
        if (saved != null) {
            setSurfaceTexture(saved)
            return
        }
        savedTexture = texture
        val newSurface = Surface(texture)
        surface = newSurface
        mediaPlayer?.setSurface(newSurface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    /** Keeps the texture (released in release()), so a move between parents doesn't lose it. */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = false

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0 || zoomMode !in 0..1) {
            setMeasuredDimension(width, height)
            return
        }
        val videoRatio = videoWidth.toFloat() / videoHeight
        val viewRatio = width.toFloat() / height
        // Fitting limits the video by its wider side, cropping by its narrower one.
        val limitedByWidth = (videoRatio > viewRatio) == (zoomMode == 0)
        if (limitedByWidth) {
            setMeasuredDimension(width, (width / videoRatio).toInt())
        } else {
            setMeasuredDimension((height * videoRatio).toInt(), height)
        }
    }
}
