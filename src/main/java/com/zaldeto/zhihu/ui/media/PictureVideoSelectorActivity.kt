/*
 * Reads the mode, limit and return route from the intent, then either opens the album at once
 * (video) or shows album and camera tabs (pictures). The camera tab puts a
 * PictureCustomCameraFragment into fl_content, and choosing the album tab removes it. Whatever the
 * album returns goes through deliver, which answers the caller with setResult when no route was
 * given, or navigates back along the route, and finishes in both cases.
 */
package com.zaldeto.zhihu.ui.media

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zaldeto.core.utils.GlideEngine
import com.zaldeto.core.widget.tab.TabEntity
import com.zaldeto.zhihu.R

/**
 * The media picker of the publish pages (/community/select/media). It picks up to "PARAMETER_MAX"
 * pictures, or one video when "PARAMETER_BOOL" is true, from the album; for pictures a second tab
 * takes a photo with the camera. The picked media go back to the page named by "SOURCE_ID" (which
 * gets them in onNewIntent) as "PARAMETER_LIST", with "PARAMETER_BOOL" telling video from pictures.
 */
class PictureVideoSelectorActivity : AppCompatActivity() {

    private var isVideo = false
    /**
     * Default limit when the intent gives none.
     */
    private var maxSelect = 9
    private var source: String? = null
    private var cameraFragment: PictureCustomCameraFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.picture_video_selector)
        isVideo = intent.getBooleanExtra("PARAMETER_BOOL", false)
        // A zero or negative limit becomes 1, so at least one item can always be picked.
        maxSelect = intent.getIntExtra("PARAMETER_MAX", 9).coerceAtLeast(1)
        source = intent.getStringExtra("SOURCE_ID")

        val confirm = findViewById<TextView>(R.id.btn_confirm)
        confirm.text = if (isVideo) "选择视频" else "选择图片"
        // The button reopens the album, so a cancelled pick can be retried.
        confirm.setOnClickListener { openAlbum() }

        val tabs = findViewById<CommonTabLayout>(R.id.tl_control)
        // Video mode has no camera tab: the control area is hidden, the album opens at once, and
        // the return skips tab setup, so showAlbum and showCamera never run here.
        if (isVideo) {
            findViewById<View>(R.id.fl_control).visibility = View.GONE
            openAlbum()
            return
        }
        tabs.setTabData(arrayListOf<CustomTabEntity>(TabEntity("相册"), TabEntity("拍照")))
        tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 is the album tab and 1 the camera tab, in the order given to
                // setTabData.
                if (position == 0) showAlbum() else showCamera()
            }

            override fun onTabReselect(position: Int) {
                // Tapping the album tab again reopens the gallery; tapping the camera tab again
                // does nothing.
                if (position == 0) openAlbum()
            }
        })
        showAlbum()
    }

    private fun showAlbum() {
        // The fragment is removed and dropped, so the next showCamera builds a fresh one; allowing
        // state loss keeps this from throwing after the state is saved.
        cameraFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        cameraFragment = null
        findViewById<View>(R.id.btn_confirm).visibility = View.VISIBLE
    }

    private fun showCamera() {
        findViewById<View>(R.id.btn_confirm).visibility = View.GONE
        val fragment = cameraFragment ?: PictureCustomCameraFragment.newInstance().also { cameraFragment = it }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, fragment)
            .commitAllowingStateLoss()
    }

    private fun openAlbum() {
        PictureSelector.create(this)
            .openGallery(if (isVideo) PictureMimeType.ofVideo() else PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(if (isVideo) 1 else maxSelect)
            .isCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null or empty result delivers nothing and leaves the picker open.
                    if (!result.isNullOrEmpty()) deliver(ArrayList(result))
                }

                override fun onCancel() {
                    // With nothing else to pick from, cancelling the album leaves the picker.
                    if (isVideo) finish()
                }
            })
    }

    private fun deliver(media: ArrayList<LocalMedia>) {
        val path = source
        if (path.isNullOrBlank()) {
            // With no route the media go back to whoever started this activity for a result.
            setResult(RESULT_OK, Intent().putExtra("PARAMETER_BOOL", isVideo).putParcelableArrayListExtra("PARAMETER_LIST", media))
        } else {
            ARouter.getInstance().build(path)
                .withBoolean("PARAMETER_BOOL", isVideo)
                .withParcelableArrayList("PARAMETER_LIST", media)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this)
        }
        // Finishes in both branches, so the picker never stays under the page it returned to.
        finish()
    }
}
