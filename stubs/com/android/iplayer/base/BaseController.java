// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;
import com.android.iplayer.widget.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The interface laid over a VideoPlayer (VideoPlayer.setController). A subclass inflates its own
 * layout (getLayoutId, 0 for none) and finds its views in initViews; widgets added with
 * addControllerWidget lie over that layout. The player reports its states, progress and
 * buffering here, and the controller passes them on to its widgets.
 */
public abstract class BaseController extends FrameLayout {

    /** How long shown controls stay before they hide themselves. */
    private static final long CONTROLS_HIDE_DELAY = 5000L;

    /** The player this controller lies over, or null while it lies over none. */
    protected VideoPlayer mVideoPlayerControl;

    private final List<BaseControlWidget> mWidgets = new ArrayList<>();
    private final Runnable mHideControls = () -> setControlsShown(false);
    private boolean mListPlayerMode;
    private boolean mControlsShown;
    private String mTitle;

    public BaseController(Context context) {
        super(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /** Called by VideoPlayer.setController with the player, and with null when replaced. */
    public void attachPlayer(VideoPlayer player) {
        mVideoPlayerControl = player;
    }

    public void addControllerWidget(BaseControlWidget... widgets) {
        for (BaseControlWidget widget : widgets) {
            if (widget == null) continue;
            PlayerUtils.getInstance().removeViewFromParent(widget);
            addView(widget, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mWidgets.add(widget);
            widget.attachControlWrapper(this);
            widget.onListPlayerMode(mListPlayerMode);
            widget.onControlsVisible(mControlsShown);
            if (mTitle != null) widget.onTitle(mTitle);
        }
    }

    public void addControllerWidget(BaseControlWidget widget, String target) {
        widget.setTarget(target);
        addControllerWidget(widget);
    }

    /** The first widget added with this target, or null. */
    public BaseControlWidget findControlWidgetByTag(String target) {
        for (BaseControlWidget widget : mWidgets) {
            if (target != null && target.equals(widget.getTarget())) return widget;
        }
        return null;
    }

    /** In list mode the player plays inside a list row: the full controls stay hidden. */
    public void setListPlayerMode(boolean listPlayerMode) {
        mListPlayerMode = listPlayerMode;
        if (listPlayerMode) setControlsShown(false);
        for (BaseControlWidget widget : mWidgets) widget.onListPlayerMode(listPlayerMode);
    }

    public void setTitle(String title) {
        mTitle = title;
        for (BaseControlWidget widget : mWidgets) widget.onTitle(title);
    }

    /** Shows the controls (which hide again after a while) or hides them. */
    public void toggleControls() {
        setControlsShown(!mControlsShown && !mListPlayerMode);
    }

    private void setControlsShown(boolean shown) {
        mControlsShown = shown;
        for (BaseControlWidget widget : mWidgets) widget.onControlsVisible(shown);
        if (shown) {
            startDelayedRunnable();
        } else {
            stopDelayedRunnable();
        }
    }

    /** Starts the timer that hides the shown controls. */
    public void startDelayedRunnable() {
        removeCallbacks(mHideControls);
        postDelayed(mHideControls, CONTROLS_HIDE_DELAY);
    }

    public void stopDelayedRunnable() {
        removeCallbacks(mHideControls);
    }

    public void reStartDelayedRunnable() {
        stopDelayedRunnable();
        startDelayedRunnable();
    }

    public void onPlayerState(PlayerState state, String message) {
        switch (state) {
            case STATE_RESET:
            case STATE_COMPLETION:
            case STATE_ERROR:
            case STATE_DESTROY:
                setControlsShown(false);
                break;
            default:
                break;
        }
        for (BaseControlWidget widget : mWidgets) widget.onPlayerState(state, message);
    }

    public void onProgress(long currentDurtion, long totalDurtion) {
        for (BaseControlWidget widget : mWidgets) widget.onProgress(currentDurtion, totalDurtion);
    }

    public void onBuffer(int bufferPercent) {
        for (BaseControlWidget widget : mWidgets) widget.onBuffer(bufferPercent);
    }

    /** 0: the player is back in its own place; 1: it plays full screen in landscape. */
    public void onScreenOrientation(int orientation) {
        for (BaseControlWidget widget : mWidgets) widget.onScreenOrientation(orientation);
    }

    public void onReset() {
        removeCallbacks(mHideControls);
    }

    public void onDestroy() {
        removeCallbacks(mHideControls);
    }
}
