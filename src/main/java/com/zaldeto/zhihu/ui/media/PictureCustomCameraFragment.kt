/*
 * Hosts a custom camera view inside a lazily loaded fragment: on first visibility it wires the
 * view's listeners, then checks storage and camera permissions before starting the camera. A
 * captured photo path is wrapped into a one-item media list and compressed off the main thread
 * using the global picture-selection settings. The result goes to the dynamic-publishing screen
 * together with any hot-topic extra from the hosting activity, after which the host activity
 * finishes.
 */
package com.zaldeto.zhihu.ui.media

import android.content.Intent
import com.zaldeto.core.base.BaseLazyFragment
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.databinding.FragmentCustomCameraBinding
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.zhihu.ui.dynamic.PublishDynamicActivity
import com.luck.picture.lib.camera.listener.CameraListener
import com.luck.picture.lib.camera.listener.ClickListener
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.thread.PictureThreadUtils
import com.qmuiteam.qmui.kotlin.onClick

class PictureCustomCameraFragment : BaseLazyFragment<FragmentCustomCameraBinding>() {

    companion object {
        fun newInstance(): PictureCustomCameraFragment {
            return PictureCustomCameraFragment()
        }
    }

    /**
     * Listeners are attached before the permission check, so they are in place whenever initCamera
     * runs. Both steps happen only the first time the fragment becomes visible.
     */
    override fun onFirstVisibleToUser() {
        initCameraViewView()
        requestCamera()
    }

    override fun initView() {

    }

    private fun requestCamera() {
        // Storage is checked before camera, and the camera starts only when both are granted. A
        // missing storage permission requests storage alone, so camera permission is not asked for
        // in that same pass.
        if (PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (PermissionChecker.checkSelfPermission(requireActivity(), "android.permission.CAMERA")) {
                mBinding.cameraView.initCamera()
            } else {
                // Request code 2 marks the camera request and separates it from the storage
                // request made with code 1.
                PermissionChecker.requestPermissions(
                    requireActivity(), arrayOf<String?>("android.permission.CAMERA"),
                    2
                )
            }
        } else {
            PermissionChecker.requestPermissions(
                requireActivity(), arrayOf<String?>("android.permission.WRITE_EXTERNAL_STORAGE"),
                1
            )
        }
    }

    private fun initCameraViewView() {
        // Closing the camera ends the host activity with no enter animation and a slide-down exit.
        mBinding.cameraView.setOnClickListener(ClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, R.anim.anl_push_bottom_out)
        })
        // Preview images are drawn only when the library's global image engine has been set;
        // otherwise nothing is loaded.
        mBinding.cameraView.setImageCallbackListener { path, imageView ->
            if (PictureSelectionConfig.imageEngine != null) {
                PictureSelectionConfig.imageEngine!!.loadImage(requireActivity(), path!!, imageView!!)
            }
        }
        mBinding.cameraView.setCameraListener(object : CameraListener {
            override fun onPictureSuccess(url: String) {
                // A one-element list is built because the compressor takes a list, and its result
                // replaces the raw capture in what gets published.
                val list: ArrayList<LocalMedia> = arrayListOf()
                val config = PictureSelectionConfig.getInstance()
                val media = LocalMedia()
                media.setPath(url)
                list.add(media)
                // Compression does file work, so it runs on the library's IO executor, and the
                // publishing screen opens from onSuccess once it finishes.
                PictureThreadUtils.executeByIo(object : PictureThreadUtils.SimpleTask<ArrayList<LocalMedia>>() {
                    override fun doInBackground(): ArrayList<LocalMedia> {
                        // Every option comes from the shared PictureSelectionConfig instance, so
                        // compression here uses the same quality, target directory, rotation and
                        // renaming settings as the rest of the picker. ignoreBy leaves files
                        // smaller than minimumCompressSize uncompressed.
                        return Luban.with(context).loadMediaData<LocalMedia>(list)
                            .isCamera(config.camera)
                            .setTargetDir(config.compressSavePath)
                            .setCompressQuality(config.compressQuality)
                            .isAutoRotating(config.isAutoRotating)
                            .setFocusAlpha(config.focusAlpha)
                            .setNewCompressFileName(config.renameCompressFileName)
                            .ignoreBy(config.minimumCompressSize)
                            .get() as ArrayList<LocalMedia>
                    }

                    override fun onSuccess(result: ArrayList<LocalMedia>) {
                        // The hot topic is read from the hosting activity's intent and passed on
                        // under the same key, so a topic chosen before opening the camera reaches
                        // the publish screen. It may be null.
                        val hotTopic = requireActivity().intent.getParcelableExtra<HotTopicEntity>(
                            "PARAMETER_MODEL_2"
                        )
                        val intent = Intent()
                        intent.setClass(requireActivity(),PublishDynamicActivity::class.java)
                        intent.putParcelableArrayListExtra("PARAMETER_LIST",result)
                        intent.putExtra("PARAMETER_MODEL_2",hotTopic)
                        startActivity(intent)
                        // Finishing the host removes the camera from the back stack once
                        // publishing starts.
                        requireActivity().finish()
                    }
                })
            }

            override fun onRecordSuccess(url: String) {

            }

            override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {

            }
        })
        mBinding.cameraView.setOnClickListener { _ ->

        }
    }
}
