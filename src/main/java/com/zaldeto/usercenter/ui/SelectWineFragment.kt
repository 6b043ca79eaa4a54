/*
 * Shows two 4-column grids of hobby entries passed in through the arguments bundle, one for
 * entries of type 0 and one for type 1, and lets the user toggle selections. Each tap flips the
 * entry's isSelect flag and mirrors the change into the hobby collection of the hosting
 * SelectLikeActivity. That collection is the only shared state, and one cap of 8 is checked
 * against it for both grids. The fragment must be created through instance and attached to a
 * SelectLikeActivity, since the argument lookup and the casts assume both.
 */
package com.zaldeto.usercenter.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.extension.toast
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.usercenter.databinding.FragmentSelectInterestBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration

class SelectWineFragment : BaseFragment<FragmentSelectInterestBinding>() {
    override fun initView() {
        // Without arguments nothing is set up and both grids stay empty.
        arguments?.let { arg ->
            mBinding.rvWine.layoutManager = GridLayoutManager(requireActivity(), 4)
            mBinding.rvWine.isNestedScrollingEnabled = false
            val mAdapter = SelectWineBrandAdapter()
            mBinding.rvWine.adapter = mAdapter
            mBinding.rvWine.addItemDecoration(
                GridItemDecoration(4, QMUIDisplayHelper.dp2px(context, 12))
            )
            // The !! makes a missing list throw; instance always puts one under this key.
            val data: ArrayList<HobbyEntity> = arg.getParcelableArrayList("data")!!
            // Entries whose type is neither 0 nor 1 appear in neither grid.
            mAdapter.setNewInstance(data.filter {
                it.type == 0
            }.toMutableList())
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (mAdapter.data[position].isSelect) {
                    mAdapter.data[position].isSelect = false
                    delUserHobby(mAdapter.data[position].id)
                } else {
                    // At most 8 hobbies may be selected
                    if ((activity as SelectLikeActivity).hobby.size >= 8) {
                        toast("最多选择8个")
                        return@setOnItemClickListener
                    }
                    mAdapter.data[position].isSelect = true
                    addUserHobby(mAdapter.data[position].id)
                }
                adapter.notifyDataSetChanged()
            }
            mBinding.rvBrand.layoutManager = GridLayoutManager(requireActivity(), 4)
            mBinding.rvBrand.isNestedScrollingEnabled = false
            mBinding.rvBrand.addItemDecoration(
                GridItemDecoration(4, QMUIDisplayHelper.dp2px(context, 12))
            )
            val typeAdapter = SelectWineBrandAdapter()
            mBinding.rvBrand.adapter = typeAdapter
            typeAdapter.setNewInstance(data.filter {
                it.type == 1
            }.toMutableList())
            // Same toggle rules as the first grid, checked against the same cap.
            typeAdapter.setOnItemClickListener { adapter, view, position ->
                if (typeAdapter.data[position].isSelect) {
                    typeAdapter.data[position].isSelect = false
                    delUserHobby(typeAdapter.data[position].id)
                } else {
                    // At most 8 hobbies may be selected
                    if ((activity as SelectLikeActivity).hobby.size >= 8) {
                        toast("最多选择8个")
                        return@setOnItemClickListener
                    }
                    typeAdapter.data[position].isSelect = true
                    addUserHobby(typeAdapter.data[position].id)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the activity's collection changes here; the caller flips isSelect and redraws.
     */
    fun addUserHobby(id: Int) {
        (activity as SelectLikeActivity).hobby.add(id)
    }

    fun delUserHobby(id: Int) {
        (activity as SelectLikeActivity).hobby.remove(id)
    }

    companion object {
        fun instance(data: ArrayList<HobbyEntity>): SelectWineFragment {
            val args = Bundle().apply {
                putParcelableArrayList("data", data)
            }
            return SelectWineFragment().apply {
                arguments = args
            }
        }
    }
}
