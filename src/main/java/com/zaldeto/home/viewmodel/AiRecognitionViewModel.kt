/*
 * Uploads a local image, then sends the server URL it gets back for recognition, and publishes the
 * result through a read-only LiveData backed by a mutable one. The error callback turns one
 * specific parse error into a failed result and shows a toast for other parse errors.
 */
package com.zaldeto.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldeto.api.XhjApiService
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.toast
import com.zaldeto.model.response.AiRecognitionEntity
import rxhttp.wrapper.exception.ParseException

class AiRecognitionViewModel : BaseViewModel() {

    protected val _mAiRecognitionEntity = MutableLiveData<AiRecognitionEntity>()
    val mAiRecognitionEntity: LiveData<AiRecognitionEntity>
        get() = _mAiRecognitionEntity

    fun recognition(imgUrl: String) {
        comRequest(
            {
                // The upload has to finish first because recognition is given the uploaded URL,
                // not the local path.
                val url = XhjApiService.uploadImage(imgUrl).url
                _mAiRecognitionEntity.value =
                    XhjApiService.recognitionImage(url)
            },
            error = {
                if (it is ParseException) {
                    if (getMsg(it) == "识别失败！") {
                        // Observers receive a result built from false and the original path, so
                        // the screen can react to the failure with the image it sent.
                        _mAiRecognitionEntity.value = AiRecognitionEntity(false, imgUrl)
                    } else {
                        toast(getMsg(it))
                    }
                }
            },
        )
    }
}
