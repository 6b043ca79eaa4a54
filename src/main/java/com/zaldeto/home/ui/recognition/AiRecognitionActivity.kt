/*
 * Runs a camera screen where the user photographs something or picks a gallery image, then hands a
 * compressed image path to the view model for recognition. init styles the status bar, starts
 * CameraX asynchronously (which later fills imageCapture and mCamera), wires the four buttons and
 * starts observing results. A shutter tap saves a JPEG through MediaStore, shows it in ivPic,
 * compresses it with Luban on an IO thread and sends the first compressed path to recognition. A
 * gallery pick sends the picker's compressPath directly. When the view model publishes a result,
 * the screen navigates to the result route and hides the still image.
 */
package com.zaldeto.home.ui.recognition

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.viewModels
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.zaldeto.core.base.BaseActivity
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.load
import com.zaldeto.core.extension.navigationWithModel
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.visible
import com.zaldeto.core.utils.PictureSelectorUtils
import com.zaldeto.home.R
import com.zaldeto.home.databinding.ActivityAiRecognitionBinding
import com.zaldeto.home.viewmodel.AiRecognitionViewModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.tools.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

@AndroidEntryPoint
class AiRecognitionActivity :
    Hilt_AiRecognitionActivity() {
    /**
     * Both capture paths feed this view model, and its mAiRecognitionEntity drives navigation.
     */
    private val mViewModel: AiRecognitionViewModel by viewModels()

    /**
     * Stays null until the provider listener in startCamera builds it, so takePhoto returns
     * silently for taps that come before binding.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Set only when bindToLifecycle succeeds; setFlashlightStatus needs it, so flash taps before a
     * successful bind are ignored.
     */
    private var mCamera: Camera? = null

    /**
     * Torch state tracked locally and starting off; it is flipped before enableTorch is called, so
     * the icon and torch follow the same value.
     */
    private var lightning: Boolean = false

    /**
     * Assigned in init and shut down in onDestroy, so init must run before destruction or the
     * lateinit access throws.
     */
    private lateinit var cameraExecutor: ExecutorService

    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.zaldeto.core.R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .init()

        // Only registers a listener; the use cases are bound later on the main executor, so the
        // buttons wired below may fire while imageCapture and mCamera are still null.
        startCamera()

        setOnClickListener(mBinding.tvBack, mBinding.btnTakePic, mBinding.ibFlash, mBinding.tvPhoto) {
            when (it) {
                mBinding.tvBack -> finish()
                mBinding.btnTakePic -> takePhoto()
                mBinding.tvPhoto -> {
                    PictureSelectorUtils.create(this@AiRecognitionActivity, PictureMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                // Only the first selected item is used, and its compressPath is
                                // sent, the same field the shutter path passes.
                                mViewModel.recognition(result[0].compressPath)
                            }

                            override fun onCancel() {
                            }
                        })
                }

                mBinding.ibFlash -> setFlashlightStatus()
            }
        }
        cameraExecutor = Executors.newSingleThreadExecutor()

        initObserve()
    }

    private fun initObserve() {
        uiChangeObserve(mViewModel)
        mViewModel.mAiRecognitionEntity.observe(this) {
            // After navigating with the entity, ivPic is hidden so the captured still no longer
            // covers the screen.
            navigationWithModel("/recognition/result", it)
            mBinding.ivPic.gone()
        }
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return

        // The display name comes from the current time at one-second resolution.
        val name = SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH exists only from Android 10 (API 29), so on older versions MediaStore
            // uses its default images location.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
            }
        }

        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(
                contentResolver,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            .build()

        // Callbacks run on the main executor, so onImageSaved can touch views directly; on error
        // the failure is only logged and no recognition starts.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {

                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    mBinding.ivPic.visible()
                    val path = output.savedUri.toString()
                    // A content URI string is loaded as is; otherwise the URI's path component is
                    // loaded.
                    val realPath = if (PictureMimeType.isContent(path)) {
                        path
                    } else {
                        output.savedUri?.path
                    }
                    mBinding.ivPic.load(realPath)
                    // Compression settings are read from PictureSelectionConfig's shared instance,
                    // not set on this screen.
                    val config = PictureSelectionConfig.getInstance()
                    val selectList = ArrayList<LocalMedia>()
                    val imageMedia = LocalMedia()
                    // Compression is given the raw URI string, not realPath.
                    imageMedia.path = path
                    selectList.add(imageMedia)

                    // Compress the captured picture off the main thread before recognition
                    PictureThreadUtils.executeByIo(object :
                        PictureThreadUtils.SimpleTask<ArrayList<LocalMedia>>() {

                        // Runs on an IO thread; Luban returns LocalMedia entries whose
                        // compressPath holds the compressed file.
                        override fun doInBackground(): ArrayList<LocalMedia> {
                            val list = Luban.with(this@AiRecognitionActivity)
                                .loadMediaData<LocalMedia>(selectList)
                                .isCamera(config.camera)
                                .setTargetDir(config.compressSavePath)
                                .setCompressQuality(config.compressQuality)
                                .isAutoRotating(config.isAutoRotating)
                                .setFocusAlpha(config.focusAlpha)
                                .setNewCompressFileName(config.renameCompressFileName)
                                .ignoreBy(config.minimumCompressSize)
                                .get()

                            return list as ArrayList<LocalMedia>
                        }

                        // Only the first entry's compressPath is logged and sent for recognition.
                        override fun onSuccess(result: ArrayList<LocalMedia>) {
                            Timber.d("result:::${result[0].compressPath}")
                            mViewModel.recognition(result[0].compressPath)
                        }
                    })
                }
            }
        )
    }

    private fun startCamera() {
        val context = this
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

        // Computed once from the screen size and applied to preview, capture and analysis so they
        // share one aspect ratio.
        val screenAspectRatio = aspectRatio(
            ScreenUtils.getScreenWidth(context),
            ScreenUtils.getScreenHeight(context)
        )

        cameraProviderFuture.addListener(
            {
                // 将相机的生命周期绑定到生命周期所有者
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                // 预览
                val preview = Preview.Builder()
                    .setTargetAspectRatio(screenAspectRatio)
                    .build()
                    .also {
                        it.setSurfaceProvider(mBinding.cameraPreviewView.surfaceProvider)
                    }

                // ImageCapture
                imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(screenAspectRatio)
                    .build()

                // ImageAnalysis
                val imageAnalyzer = ImageAnalysis.Builder()
                    .setTargetAspectRatio(screenAspectRatio)
                    .build()

                // 选择后置摄像头作为默认值
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // unbindAll clears earlier bindings before binding again; if binding throws, the
                // error is logged and mCamera keeps its previous value.
                try {
                    // .Unbind用例重新绑定
                    cameraProvider.unbindAll()

                    // 将用例绑定到相机
                    mCamera = cameraProvider.bindToLifecycle(
                        this, cameraSelector,
                        preview, imageCapture, imageAnalyzer
                    )
                } catch (exc: Exception) {
                    Log.e(TAG, "Use case binding failed", exc)
                }
            },
            ContextCompat.getMainExecutor(context)
        )
    }

    private fun setFlashlightStatus() {
        // Does nothing until the camera is bound.
        val camera = mCamera ?: return

        lightning = !lightning

        mBinding.ibFlash.setImageResource(if (lightning) R.drawable.ic_open_flash else R.drawable.ic_close_flash)
        camera.cameraControl.enableTorch(lightning)
    }

    /**
     * Picks whichever of 4:3 or 16:9 is closer to the long-to-short side ratio. For 1080×2340 the
     * ratio is 2.167, 0.833 from 4:3 and 0.389 from 16:9, so 16:9 is chosen; for 1536×2048 it is
     * exactly 1.333, giving 4:3. A tie goes to 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height) / min(width, height).toDouble()
        return if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)
        ) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the executor that init created.
        cameraExecutor.shutdown()
    }

    /**
     * The status bar is styled directly in init with ImmersionBar.
     */
    override fun isUserImmersionBar(): Boolean = false

    override fun loadPageData() {

    }

    /**
     * Every finish, including the back button, plays the fade-in and bottom-out closing animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.zaldeto.core.R.anim.swipeback_activity_close_alpha_in,
            com.zaldeto.core.R.anim.swipeback_activity_close_bottom_out
        )
    }
}
