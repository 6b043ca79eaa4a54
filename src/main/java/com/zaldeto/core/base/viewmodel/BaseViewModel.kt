package com.zaldeto.core.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldeto.core.constant.GlobalEnumConst
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/**
 * Runs a page's requests in viewModelScope, on the main thread (the blocks set LiveData values),
 * and tells the page how they went through [mUiChange].
 */
open class BaseViewModel : ViewModel() {

    private val _mUiChange = MutableLiveData<GlobalEnumConst.UiType>()
    val mUiChange: LiveData<GlobalEnumConst.UiType> = _mUiChange

    /** Whether the last action of a page succeeded, for the view models that report it. */
    protected val _mSucceed = MutableLiveData<Boolean>()
    val mSucceed: LiveData<Boolean> = _mSucceed

    /** The failure of the last request that failed. */
    private val _mError = MutableLiveData<Throwable>()
    val mError: LiveData<Throwable> = _mError

    /**
     * A request the page waits for: the page shows its progress dialog (LOADING) until COMPLETE,
     * and hears SUCCESS when [request] ran through; a failure is shown as a toast.
     */
    fun comRequest(request: suspend CoroutineScope.() -> Unit): Job =
        launchRequest(request, {}, isUI = true, isShowErrorToast = true, isPage = false)

    /**
     * The same, with a choice: without [isUI] the page is told nothing (no LOADING, SUCCESS or
     * COMPLETE); without [isShowErrorToast] a failure shows no toast. A failure is handed to
     * [error].
     */
    fun comRequest(
        request: suspend CoroutineScope.() -> Unit,
        error: (Throwable) -> Unit = {},
        isUI: Boolean = true,
        isShowErrorToast: Boolean = true
    ): Job = launchRequest(request, error, isUI, isShowErrorToast, isPage = false)

    /** The same request, for the callers that name the block `apiCall` or pass [error] last. */
    fun comRequest(
        apiCall: suspend CoroutineScope.() -> Unit,
        isShowErrorToast: Boolean = true,
        error: (Throwable) -> Unit
    ): Job = launchRequest(apiCall, error, isUI = true, isShowErrorToast = isShowErrorToast, isPage = false)

    /**
     * The request that fills a whole page: a failure replaces the page, with PAGE_INFO_ERROR when
     * the server refused it (the content is gone) and PAGE_ERROR otherwise (the page can retry).
     */
    fun comPageRequest(request: suspend CoroutineScope.() -> Unit): Job = comPageRequest(request) {}

    /** The same, handing a failure to [error] as well. */
    fun comPageRequest(
        request: suspend CoroutineScope.() -> Unit,
        error: (Throwable) -> Unit
    ): Job = launchRequest(request, error, isUI = true, isShowErrorToast = false, isPage = true)

    private fun launchRequest(
        request: suspend CoroutineScope.() -> Unit,
        error: (Throwable) -> Unit,
        isUI: Boolean,
        isShowErrorToast: Boolean,
        isPage: Boolean
    ): Job = viewModelScope.launch {
        if (isUI) _mUiChange.value = GlobalEnumConst.UiType.LOADING
        try {
            request()
            if (isUI) _mUiChange.value = GlobalEnumConst.UiType.SUCCESS
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (isPage) {
                _mUiChange.value = if (e is ParseException) {
                    GlobalEnumConst.UiType.PAGE_INFO_ERROR
                } else {
                    GlobalEnumConst.UiType.PAGE_ERROR
                }
            }
            if (isShowErrorToast) toast(getMsg(e))
            _mError.value = e
            error(e)
        } finally {
            if (isUI) _mUiChange.value = GlobalEnumConst.UiType.COMPLETE
        }
    }
}
