package com.zaldeto.core.apm

import com.zaldeto.core.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model of the page-browse tracking, built by Hilt with no dependencies. */
@HiltViewModel
class PageBroswerViewModel @Inject constructor() : BaseViewModel()
