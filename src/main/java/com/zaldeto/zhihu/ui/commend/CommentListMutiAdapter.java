/*
 * Renders a flat comment list with four row kinds: type 1 top-level comments, type 2 replies, type
 * 3 expand/collapse rows and type 4 empty placeholders. convert dispatches on getItemType and
 * casts the item to the matching bean, so an item whose type number does not match its class fails
 * with ClassCastException. Each bind method stores the item type as the tag of its clickable
 * views. Reply rows get a span from makeReplyCommentSpan whose name part opens the user page
 * through ARouter.
 */
package com.zaldeto.zhihu.ui.commend;

import android.text.Layout;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.binaryfork.spanny.Spanny;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldeto.core.base.BaseApp;
import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.view.TextClickSpans;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CommentListMutiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements LoadMoreModule {


    /**
     * The type numbers registered here must match the values the beans return from getItemType and
     * the cases in convert.
     */
    public CommentListMutiAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_comment_new);
        addItemType(2, R.layout.item_comment_child_new);
        addItemType(3, R.layout.item_comment_new_more);
        addItemType(4, R.layout.item_comment_empty);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // There is no default case, so an unknown type leaves its row unbound.
        switch (item.getItemType()) {
            case 1:
                bindCommentParent(holder, (FirstLevelBean) item);
                break;
            case 2:
                bindCommentChild(holder, (SecondLevelBean) item);
                break;
            case 3:
                bindCommonMore(holder, (CommentMoreBean) item);
                break;
            case 4:
                bindEmpty(holder, item);
                break;
        }
    }

    /**
     * Empty rows need no data; the layout is shown as inflated.
     */
    private void bindEmpty(BaseViewHolder holder, MultiItemEntity item) {

    }


    private void bindCommentParent(BaseViewHolder holder, FirstLevelBean item) {
        LinearLayout ll_like = holder.getView(R.id.ll_like);
        RelativeLayout rl_group = holder.getView(R.id.rl_group);
        CircleImageView iv_header = holder.getView(R.id.iv_header);
        TextView tv_user_name = holder.getView(R.id.tv_user_name);
        ImageView ivLike = holder.getView(R.id.iv_like);
        TextView tvLikeCount = holder.getView(R.id.tv_like_count);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvFirstReplay = holder.getView(R.id.tv_first_replay);

        // Each clickable view carries the item type (1 here) as its tag, so a click handler can
        // read the row kind from the view.
        ll_like.setTag(item.getItemType());
        iv_header.setTag(item.getItemType());
        tv_user_name.setTag(item.getItemType());
        tvFirstReplay.setTag(item.getItemType());
        rl_group.setTag(item.getItemType());
        ivLike.setImageResource(item.getIsLike() ? R.drawable.ic_likeed : R.drawable.icon_like);
        tvLikeCount.setSelected(item.getIsLike());
        // The count is set and then hidden when it is zero or below. For example, 0 gives GONE and
        // 3 shows "3".
        tvLikeCount.setText(item.getLikeCount() + "");
        tvLikeCount.setVisibility(item.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        //是否显示作者标签
        holder.setVisible(R.id.rt_author, item.isAuthor());
        // A null or empty name is shown as a single space, and the same applies to the content
        // below.
        String userName = TextUtils.isEmpty(item.getUserName()) ? " " : item.getUserName();
        tv_user_name.setText(userName);
        String content = !TextUtils.isEmpty(item.getContent()) ? item.getContent() : " ";
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            tvTime.setText(item.getCreateTime());
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }
        //是否删除
        if (item.isDel()) {
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_help));
            tvFirstReplay.setVisibility(View.GONE);
        } else {
            tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_basic));
            tvFirstReplay.setVisibility(View.VISIBLE);
        }
        tvContent.setText(content);
        // Loads the avatar with the application context; a null URL shows the default avatar.
        Glide.with(BaseApp.context).load(item.getHeadImg()).fallback(R.drawable.ic_default_avatar).into(iv_header);
    }

    private void bindCommentChild(BaseViewHolder holder, SecondLevelBean item) {
        LinearLayout ll_like = holder.getView(R.id.chile_ll_like);
        RelativeLayout rl_group = holder.getView(R.id.chile_rl_group);
        CircleImageView iv_header = holder.getView(R.id.chile_iv_header);
        ImageView ivLike = holder.getView(R.id.iv_like);
        TextView tvLikeCount = holder.getView(R.id.tv_like_count);
        TextView tvContent = holder.getView(R.id.chile_tv_content);
        TextView tv_user_name = holder.getView(R.id.chile_tv_user_name);
        TextView tvTime = holder.getView(R.id.tv_child_time);
        TextView tvReplay = holder.getView(R.id.tv_child_replay);
        //是否显示作者标签
        holder.setVisible(R.id.rt_child_author, item.isAuthor());
        tvReplay.setTag(item.getItemType());
        ll_like.setTag(item.getItemType());
        iv_header.setTag(item.getItemType());
        tv_user_name.setTag(item.getItemType());
        rl_group.setTag(item.getItemType());
        Glide.with(BaseApp.context).load(item.getHeadImg()).fallback(R.drawable.ic_default_avatar).into(iv_header);
        ivLike.setImageResource(item.getIsLike() ? R.drawable.ic_likeed : R.drawable.icon_like);

        tvLikeCount.setText(item.getLikeCount() + "");
        tvLikeCount.setVisibility(item.getLikeCount() > 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            tvTime.setText(item.getCreateTime());
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }
        // Both listeners are cleared first because holders are reused. Without this, a reused
        // holder could keep the listener from the other branch.
        tvContent.setOnClickListener(null);
        tvContent.setOnTouchListener(null);
        // Only the value 1 shows the plain content. Any other value adds the clickable reply
        // prefix.
        if (item.getIsReply() == 1) {
            tvContent.setText(item.getContent());
            // Taps on plain content are forwarded to the row's own click.
            tvContent.setOnClickListener((l) -> holder.itemView.performClick());
        } else {
            // 回复
            tvContent.setText(makeReplyCommentSpan(
                    item.getReplyUserName(),
                    item.getReplyUserId(),
                    item.getContent()));
            //点击
            tvContent.setOnTouchListener((l, event) -> {

                int action = event.getAction();
                TextView widget = (TextView) l;
                CharSequence text = widget.getText();
                boolean isClick = true;
                // Only spanned text is hit-tested; plain text counts as a tap that missed every
                // link.
                if (text instanceof SpannedString) {
                    // Events other than ACTION_UP leave isClick true. They are consumed without
                    // action, so a press triggers nothing until the finger lifts.
                    if (action == MotionEvent.ACTION_UP) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        // Converts the touch point into layout coordinates. For example, a touch
                        // at x 120 with left padding 20 and scroll 0 becomes x 100.
                        x -= widget.getTotalPaddingLeft();
                        y -= widget.getTotalPaddingTop();
                        x += widget.getScrollX();
                        y += widget.getScrollY();
                        Layout layout = widget.getLayout();
                        // Finds the line under y and then the character offset under x on that
                        // line. getSpans(off, off) returns the click spans covering that
                        // character.
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        TextClickSpans[] links = ((SpannedString) text).getSpans(off, off, TextClickSpans.class);
                        if (links.length > 0) {
                            // Only the first matching span fires.
                            links[0].onClick(widget);
                        } else {
                            isClick = false;
                        }
                    }
                } else {
                    isClick = false;
                }

                // A lift that misses every span, or any tap on plain text, falls back to the row
                // click.
                if (!isClick) {
                    holder.itemView.performClick();
                }
                // Always returns true, so the TextView never runs its own click or link handling
                // on these events.
                return true;
            });
        }
        String userName = !TextUtils.isEmpty(item.getUserName()) ? item.getUserName() : " ";
        tv_user_name.setText(userName);
    }

    private void bindCommonMore(BaseViewHolder holder, CommentMoreBean item) {
        LinearLayout ll_group = holder.getView(R.id.more_ll_group);
        TextView textView = holder.getView(R.id.tv_more);
        // isMore true shows the "expand more replies" label; false shows the "collapse" label.
        if (item.isMore()) {
            textView.setText("展开更多回复");
        } else {
            textView.setText("收起");
        }
        // Tagged with type 3, so click handling can tell this row from comment rows.
        ll_group.setTag(item.getItemType());
    }

    /**
     * Builds "回复 name: content" with only the name clickable. For example, ("abc", "7", "hi")
     * gives "回复 abc: hi", and tapping "abc" opens user 7. A null or empty name gives "回复 :
     * content" with nothing clickable.
     */
    public Spanny makeReplyCommentSpan(String atSomeone, String userId, String commentContent) {
        Log.d("makeReplyCommentSpan", "makeReplyCommentSpan:::atSomeone " + atSomeone + "commentContent:" + commentContent);
        Spanny spanny = new Spanny("回复 ");
        if (atSomeone != null && !TextUtils.isEmpty(atSomeone)) {
            spanny.append(atSomeone, new TextClickSpans() {
                @Override
                public void onClick(View widget) {
                    gotoUserInfo(userId);
                }
            });
        }
        spanny.append(": ")
                .append(commentContent);
        return spanny;
    }

    /**
     * 个人中心
     */
    private void gotoUserInfo(String userId) {
        // Opens the /home/info route and passes the user ID under the PARAMETER_ID key.
        ARouter.getInstance().build("/home/info")
                .withString("PARAMETER_ID", userId)
                .navigation();
    }
}
