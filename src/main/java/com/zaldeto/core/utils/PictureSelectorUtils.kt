package com.zaldeto.core.utils

import android.app.Activity
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/** The app's ways of picking and previewing media with PictureSelector. */
object PictureSelectorUtils {

    /** Most pictures a post takes at once. */
    private const val MAX_IMAGES = 9

    /** One picture or video of [mimeType], compressed (its compressPath is set). */
    fun create(activity: Activity, mimeType: Int): PictureSelectionModel =
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isCompress(true)

    /** Pictures to insert into a post, up to nine. */
    fun createImage(activity: Activity): PictureSelectionModel =
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(MAX_IMAGES)
            .isCamera(true)

    /** One picture cropped to a circle for the avatar (its cutPath is set). */
    fun createAvatarCrop(activity: Activity): PictureSelectionModel =
        crop(activity).withAspectRatio(1, 1).circleDimmedLayer(true).showCropFrame(false).showCropGrid(false)

    /** One picture cropped to 16:9 for the personal page's top background (its cutPath is set). */
    fun createTopBgCrop(activity: Activity): PictureSelectionModel =
        crop(activity).withAspectRatio(16, 9)

    /** Shows the pictures of [list] full screen, from [position]. */
    fun createCircleOpenExternalPreview(activity: Activity, position: Int, list: List<LocalMedia>) {
        PictureSelector.create(activity)
            .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .imageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, list)
    }

    /** Plays the video at [path] full screen. */
    fun createCircleOpenExternalPreview(activity: Activity, path: String) {
        PictureSelector.create(activity).externalPictureVideo(path)
    }

    private fun crop(activity: Activity): PictureSelectionModel =
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isEnableCrop(true)
            .isCompress(true)
}
