/*
 * Extends BaseViewModel and adds one parameterless method that returns without doing anything.
 */
package com.zaldeto.home.viewmodel

import com.zaldeto.core.base.viewmodel.BaseViewModel

class HomeFollowViewModel : BaseViewModel() {

    fun obtainRecommendData() {
    }

}
