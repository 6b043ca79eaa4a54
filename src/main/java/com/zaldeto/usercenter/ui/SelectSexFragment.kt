/*
 * Shows the sex choice step. Tapping ivMan or ivWoman shows the matching check mark, hides the
 * other one, and stores 1 or 2 in the host SelectLikeActivity's sex field, which that activity
 * later uploads.
 */
package com.zaldeto.usercenter.ui

import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setOnClickListener
import com.zaldeto.core.extension.visible
import com.zaldeto.usercenter.databinding.FragmentSelectSexBinding

/**
 * @description: 选择性别
 **/
class SelectSexFragment : BaseFragment<FragmentSelectSexBinding>() {

    companion object {
        fun instance(): SelectSexFragment {
            return SelectSexFragment()
        }
    }


    override fun initView() {
        setOnClickListener(mBinding.ivMan, mBinding.ivWoman) {
            when (it) {
                mBinding.ivMan -> {
                    mBinding.ivOption1.visible()
                    mBinding.ivOption2.gone()
                    setUserSex(1)
                }

                mBinding.ivWoman -> {
                    mBinding.ivOption2.visible()
                    mBinding.ivOption1.gone()
                    setUserSex(2)
                }
            }
        }
    }

    /**
     * Casts the host directly, so this fragment works only inside SelectLikeActivity; any other
     * host throws ClassCastException.
     */
    fun setUserSex(sex: Int) {
        (activity as SelectLikeActivity).sex = sex
    }

}
