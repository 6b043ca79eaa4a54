/*
 * Shows recommended users to invite for the item named by the id and type arguments, with a header
 * that offers an invite-all action. The fragment asks the activity-scoped InviteUserViewModel to
 * load the recommendations and then reacts to its LiveData. The loaded list fills the adapter and
 * the header count, and invite results mark rows as invited. Arguments must be set through
 * instance before the fragment runs, because every read asserts them non-null.
 */
package com.zaldeto.zhihu.ui.invite

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.zaldeto.core.base.BaseFragment
import com.zaldeto.core.databinding.CommonRecyclerLayoutBinding
import com.zaldeto.core.extension.linearVerDec10
import com.zaldeto.zhihu.R
import com.zaldeto.zhihu.viewmodel.InviteUserViewModel
import com.qmuiteam.qmui.kotlin.onClick

class RecommendInviteFragment : BaseFragment<CommonRecyclerLayoutBinding>() {

    /**
     * The view model is shared with the host activity, so other screens observing it see the same
     * lists and invite states.
     */
    private val mViewModel: InviteUserViewModel by activityViewModels()

    private lateinit var mInviteAdapter: InviteAdapter

    private lateinit var mAllUserTv: TextView


    companion object {
        fun instance(id: String, type: String, title: String): RecommendInviteFragment {
            val fragment = RecommendInviteFragment()
            val bundle = Bundle()
            bundle.putString("PARAMETER_ID", id)
            bundle.putString("PARAMETER_TYPE", type)
            bundle.putString("PARAMETER_TITLE", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // The recommendation load needs the id and type arguments, so nothing is requested when
        // the fragment has no arguments.
        arguments?.run {
            val id = getString("PARAMETER_ID")!!
            val type = getString("PARAMETER_TYPE")!!
            mViewModel.obtainRecommendUser(id, type)
        }
        // The header is inflated without a parent and then attached as the adapter header, so it
        // sits above the user rows.
        val view = layoutInflater.inflate(R.layout.adapter_invite_header, null)
        mAllUserTv = view.findViewById(R.id.tv_all_user)
        mInviteAdapter = InviteAdapter()
        with(mBinding.rvList) {
            linearVerDec10(requireActivity(), p0 = 0)
            adapter = mInviteAdapter
        }
        mInviteAdapter.addHeaderView(view)
        mInviteAdapter.addChildClickViewIds(R.id.tv_invite)
        view.findViewById<View>(R.id.tv_invite_all).onClick {
            // Invite-all is sent only after the recommendation list holds a value, and the title
            // argument goes with the request.
            mViewModel.mRecommendUserList.value?.apply {
                val title = requireArguments().getString("PARAMETER_TITLE")!!
                mViewModel.inviteAllUser(title)
            }
        }
        mInviteAdapter.setOnItemChildClickListener { _, _, position ->
            val title = requireArguments().getString("PARAMETER_TITLE")!!
            // The adapter position of the tapped invite button is passed straight to the view
            // model as the user index.
            mViewModel.inviteUser(position, title)
        }
        initObserve()
    }

    private fun initObserve() {
        mViewModel.mRecommendUserList.observe(this) {
            mInviteAdapter.setList(it)
            // The header count follows the list size, so a list of 5 users puts 5 into the text.
            mAllUserTv.text = "为你精选${it.size}位优质回答者"
        }
        mViewModel.mInviteAllState.observe(this) {
            mInviteAdapter.inviteAllSucceed()
        }
        mViewModel.mInviteState.observe(this) {
            // The emitted value indexes the adapter data to flag that row as invited, and then the
            // whole list is redrawn.
            mInviteAdapter.data[it].invite = true
            mInviteAdapter.notifyDataSetChanged()
        }
    }

}
