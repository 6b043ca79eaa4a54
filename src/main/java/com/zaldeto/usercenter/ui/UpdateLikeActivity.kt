/*
 * Lets the user pick up to 8 hobbies from two grids and save them. Hobby data from the view model
 * is split by type 0 and type 1 into two adapters, with the user's current hobbies already
 * selected. The chosen ids and names are kept in the parallel lists hobby and hobbyName, which
 * change only through addUserHobby and delUserHobby. Save sends the ids as strings through
 * uploadLike and joins the names into stringBuilder. When mLike emits, onResult returns that
 * joined text as "name" with RESULT_OK. The limit of 8 is checked against the shared list, so it
 * counts selections in both grids together.
 */
package com.zaldeto.usercenter.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldeto.core.base.BaseToolBarActivity
import com.zaldeto.core.extension.getCompatDrawable
import com.zaldeto.core.extension.toast
import com.zaldeto.model.response.HobbyEntity
import com.zaldeto.model.user.XHJUserHelper
import com.zaldeto.usercenter.R
import com.zaldeto.usercenter.databinding.ActivityUpdateLikeBinding
import com.zaldeto.usercenter.viewmodel.UserSettingViewModel
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.zaaach.citypicker.adapter.decoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateLikeActivity : Hilt_UpdateLikeActivity() {
    private val mViewModel: UserSettingViewModel by viewModels()

    override fun init() {
        mTitleBar.title = "选择喜好"
        mTitleBar.leftView.text = "取消"
        mTitleBar.setLeftIcon(null as Drawable?)
        mTitleBar.setRightIcon(getCompatDrawable(R.drawable.btn_save))
        mTitleBar.rightView.onClick {
            // With nothing selected there is no upload.
            if (hobby.isEmpty()){
                "请选择喜好".toast()
                return@onClick
            }
           val hobbyStrList = arrayListOf<String>()
            // Cleared on each tap so a second save does not append to the text from an earlier
            // one.
            stringBuilder.setLength(0)
            // Ids become strings for the upload, and names are joined with a comma between them
            // but none after the last: names A, B, C give "A,B,C". This relies on hobbyName
            // holding each id's name at the same index.
            hobby.forEachIndexed { index, i ->
                hobbyStrList.add(i.toString())
                if (index == hobby.size-1){
                    stringBuilder.append(hobbyName[index])
                }else{
                    stringBuilder.append(hobbyName[index]).append(",")
                }
            }
            // stringBuilder is already filled at this point, because onResult reads it only when
            // mLike emits.
            mViewModel.uploadLike(hobbyStrList)
        }

        initViewModelObserve()
    }

    private fun initViewModelObserve() {
        uiChangeObserve(mViewModel)
        // Requests the hobby list, and the grids are built in loadLike when mHobbyData emits.
        mViewModel.obtainHobbyData()
        mViewModel.mHobbyData.observe(this, {
            loadLike(it)
        })

        // Any emission finishes the screen with the name text built at save time.
        mViewModel.mLike.observe(this, {
            onResult()
        })

    }

    /**
     * Selected ids in the order they were chosen; hobbyName holds the matching names at the same
     * positions.
     */
    var hobby = arrayListOf<Int>()
    var hobbyName = arrayListOf<String>()

    private fun loadLike(it: List<HobbyEntity>) {
        // Both grids use four columns with 12dp spacing and scroll with the page, not on their
        // own.
        mBinding.rvWine.layoutManager = GridLayoutManager(activity, 4)
        mBinding.rvWine.isNestedScrollingEnabled = false
        val mAdapter = SelectWineBrandAdapter()
        mBinding.rvWine.adapter = mAdapter
        mBinding.rvWine.addItemDecoration(
            GridItemDecoration(
                4,
                QMUIDisplayHelper.dp2px(this, 12)
            )
        )
        // type 0 entries fill the upper grid, type 1 entries the lower one
        val dataList = it.filter { wine -> wine.type == 0 }.toMutableList()

        // pre-select the hobbies the user already has
        dataList.forEachIndexed { index, it ->

            XHJUserHelper.userInfo().hobbyList?.forEach { hobby ->
                if (hobby.id == it.id) {
                    dataList[index].isSelect = true
                    addUserHobby(hobby.id, hobby.name)
                }
            }
        }

        mAdapter.setNewInstance(dataList)
        // Tapping a selected item clears it and drops it from both lists. Tapping an unselected
        // item adds it, unless 8 are already chosen across both grids: 5 here plus 3 below blocks
        // a ninth.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            if (mAdapter.data[position].isSelect) {
                mAdapter.data[position].isSelect = false
                delUserHobby(mAdapter.data[position].id, mAdapter.data[position].name)
            } else {
                if (hobby.size >= 8) {
                    "最多选择8个".toast()
                    return@setOnItemClickListener
                }
                mAdapter.data[position].isSelect = true
                addUserHobby(mAdapter.data[position].id, mAdapter.data[position].name)
            }
            // Refreshes the whole grid so the changed item redraws its selected state.
            adapter.notifyDataSetChanged()
        }

        mBinding.rvBrand.layoutManager = GridLayoutManager(activity, 4)
        mBinding.rvBrand.isNestedScrollingEnabled = false
        mBinding.rvBrand.addItemDecoration(
            GridItemDecoration(
                4,
                QMUIDisplayHelper.dp2px(this, 12)
            )
        )
        val mTypeAdapter = SelectWineBrandAdapter()
        mBinding.rvBrand.adapter = mTypeAdapter
        // Entries whose type is neither 0 nor 1 appear in neither grid.
        val dataList2 = it.filter { type -> type.type == 1 }.toMutableList()
        dataList2.forEachIndexed { index, it ->
            XHJUserHelper.userInfo().hobbyList?.forEach { hobby ->
                if (hobby.id == it.id) {
                    dataList2[index].isSelect = true
                    addUserHobby(hobby.id, hobby.name)
                }
            }
        }
        mTypeAdapter.setNewInstance(dataList2)
        // Same toggle rules as the first grid, sharing the same count of 8.
        mTypeAdapter?.setOnItemClickListener { adapter, _, position ->
            if (mTypeAdapter.data[position].isSelect) {
                mTypeAdapter.data[position].isSelect = false
                delUserHobby(mTypeAdapter.data[position].id, mTypeAdapter.data[position].name)
            } else {
                if (hobby.size >= 8) {
                    "最多选择8个".toast()
                    return@setOnItemClickListener
                }
                mTypeAdapter.data[position].isSelect = true
                addUserHobby(mTypeAdapter.data[position].id, mTypeAdapter.data[position].name)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun addUserHobby(id: Int, name: String) {
        hobby.add(id)
        hobbyName.add(name)
    }

    private fun delUserHobby(id: Int, name: String) {
        // Both lists are searched by value rather than position, and each call removes the first
        // equal element.
        hobby.remove(id)
        hobbyName.remove(name)
    }

    /**
     * Holds the comma-joined names built on save; onResult reads it.
     */
    val stringBuilder = StringBuilder()
    private fun onResult() {
        val intent = Intent();
        intent.putExtra("name", stringBuilder.toString())
        setResult(RESULT_OK, intent)
        finish()
    }
}
