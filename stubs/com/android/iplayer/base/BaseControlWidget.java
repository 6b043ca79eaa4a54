// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls.
package com.android.iplayer.base;

import android.content.Context;
import android.widget.FrameLayout;

import com.android.iplayer.model.PlayerState;
import com.android.iplayer.widget.VideoPlayer;

/**
 * A part of a controller's interface (title bar, function bar, status...), added with
 * BaseController.addControllerWidget. It fills the controller and hears what the controller
 * hears: player states, progress, buffering, orientation, list mode, title and whether the
 * controls are shown.
 */
public abstract class BaseControlWidget extends FrameLayout {

    /** The controller this widget was added to. */
    protected BaseController mControlWrapper;

    private String mTarget;

    public BaseControlWidget(Context context) {
        super(context);
    }

    /** The tag BaseController.findControlWidgetByTag finds this widget by. */
    public String getTarget() {
        return mTarget;
    }

    public void setTarget(String target) {
        mTarget = target;
    }

    public void attachControlWrapper(BaseController controller) {
        mControlWrapper = controller;
    }

    /** The player the controller is attached to, or null. */
    protected VideoPlayer getPlayer() {
        return mControlWrapper == null ? null : mControlWrapper.mVideoPlayerControl;
    }

    public void onPlayerState(PlayerState state, String message) {
    }

    public void onProgress(long currentDurtion, long totalDurtion) {
    }

    public void onBuffer(int bufferPercent) {
    }

    public void onScreenOrientation(int orientation) {
    }

    public void onListPlayerMode(boolean listPlayerMode) {
    }

    public void onTitle(String title) {
    }

    /** The controls were shown (after a tap) or hidden (by a tap or their timer). */
    public void onControlsVisible(boolean visible) {
    }
}
