// Stand-in for the unserved iPlayer library, written for this project from the app's callers,
// with only the members the app calls. It plays through the AbstractMediaPlayer its listener
// creates (here Android's MediaPlayer), and reports each state as that media player reports it.
package com.android.iplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.interfaces.IRenderView;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.media.core.ExoPlayerFactory;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;
import com.android.iplayer.widget.view.MediaTextureView;

/**
 * A video player view: the video's render view at the bottom and the controller over it.
 * prepareAsync builds a media player and a render view (from the OnPlayerEventListener when it
 * gives them), prepares the data source and starts playing once it is prepared.
 */
public class VideoPlayer extends FrameLayout {

    private static final int ORIENTATION_PORTRAIT = 0;
    private static final int ORIENTATION_LANDSCAPE = 1;

    /** Holds the render view; it takes the app's id "player_surface" when the app declares one. */
    private final FrameLayout mSurfaceContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mController != null) {
                mController.onProgress(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration());
            }
            mHandler.postDelayed(this, mProgressInterval);
        }
    };

    private BaseController mController;
    private OnPlayerEventListener mListener;
    private AbstractMediaPlayer mMediaPlayer;
    private IRenderView mRenderView;
    private PlayerState mState = PlayerState.STATE_RESET;
    private String mDataSource;
    private boolean mLoop;
    private boolean mSoundMute;
    private boolean mLandscapeWindowTranslucent;
    private int mZoomModel;
    private long mProgressInterval = 1000L;
    /** The screen went to the background while the source was still being prepared. */
    private boolean mPauseWhenPrepared;
    private Context mParentContext;

    private boolean mFullScreen;
    private ViewGroup mOriginalParent;
    private int mOriginalIndex;
    private ViewGroup.LayoutParams mOriginalParams;
    private int mOriginalOrientation;
    private int mAddedWindowFlags;

    public VideoPlayer(Context context) {
        super(context);
        mSurfaceContainer = new FrameLayout(context);
        int surfaceId = context.getResources().getIdentifier("player_surface", "id", context.getPackageName());
        if (surfaceId != 0) mSurfaceContainer.setId(surfaceId);
        addView(mSurfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Lays the controller over the video, in place of the previous one; null leaves none. */
    public void setController(BaseController controller) {
        if (mController == controller) return;
        if (mController != null) {
            removeView(mController);
            mController.attachPlayer(null);
        }
        mController = controller;
        if (controller != null) {
            PlayerUtils.getInstance().removeViewFromParent(controller);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.attachPlayer(this);
            controller.onPlayerState(mState, "");
        }
    }

    public BaseController getController() {
        return mController;
    }

    public void setOnPlayerActionListener(OnPlayerEventListener listener) {
        mListener = listener;
    }

    /** The address (or content/file uri) of the video that prepareAsync plays. */
    public void setDataSource(String dataSource) {
        mDataSource = dataSource;
    }

    /** The context of the screen the player is shown on now, for going full screen there. */
    public void setParentContext(Context parentContext) {
        mParentContext = parentContext;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mMediaPlayer != null) mMediaPlayer.setLooping(loop);
    }

    public void setSoundMute(boolean soundMute) {
        mSoundMute = soundMute;
        if (mMediaPlayer != null) mMediaPlayer.setVolume(soundMute ? 0f : 1f);
    }

    /** 0 fits the whole video in the player, 1 fills the player cropping the video, other values stretch it. */
    public void setZoomModel(int zoomModel) {
        mZoomModel = zoomModel;
        if (mRenderView != null) mRenderView.setZoomMode(zoomModel);
    }

    /** How often the controller hears the playing position. */
    public void setProgressCallBackSpaceMilliss(int milliss) {
        mProgressInterval = Math.max(milliss, 16);
    }

    /** In full screen, lay the video under translucent system bars instead of hiding the status bar. */
    public void setLandscapeWindowTranslucent(boolean translucent) {
        mLandscapeWindowTranslucent = translucent;
    }

    /** Starts the data source from its beginning, with a new media player. */
    public void prepareAsync() {
        releaseMedia();
        mPauseWhenPrepared = false;
        if (TextUtils.isEmpty(mDataSource)) {
            setState(PlayerState.STATE_ERROR, "No data source");
            return;
        }
        AbstractMediaPlayer mediaPlayer = mListener == null ? null : mListener.createMediaPlayer();
        if (mediaPlayer == null) mediaPlayer = ExoPlayerFactory.create().createPlayer(getContext().getApplicationContext());
        IRenderView renderView = mListener == null ? null : mListener.createRenderView();
        if (renderView == null) renderView = new MediaTextureView(getContext());
        mMediaPlayer = mediaPlayer;
        mRenderView = renderView;
        renderView.setZoomMode(mZoomModel);
        renderView.attachMediaPlayer(mediaPlayer);
        mSurfaceContainer.addView(renderView.getView(),
            new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mediaPlayer.setOnMediaEventListener(new MediaEvents(mediaPlayer));
        mediaPlayer.setLooping(mLoop);
        mediaPlayer.setVolume(mSoundMute ? 0f : 1f);
        setState(PlayerState.STATE_PREPARE, "");
        try {
            mediaPlayer.setDataSource(mDataSource);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            setState(PlayerState.STATE_ERROR, String.valueOf(e.getMessage()));
        }
    }

    public boolean isPlaying() {
        return mState == PlayerState.STATE_START || mState == PlayerState.STATE_PLAY
            || mState == PlayerState.STATE_ON_PLAY;
    }

    /** Goes on after a pause or from the end; prepares the source again when nothing is prepared. */
    public void play() {
        switch (mState) {
            case STATE_PAUSE:
            case STATE_ON_PAUSE:
            case STATE_COMPLETION:
                mMediaPlayer.start();
                setState(PlayerState.STATE_PLAY, "");
                break;
            case STATE_RESET:
            case STATE_STOP:
            case STATE_ERROR:
                prepareAsync();
                break;
            default:
                break;
        }
    }

    public void pause() {
        if (isPlaying() || mState == PlayerState.STATE_BUFFER) {
            mMediaPlayer.pause();
            setState(PlayerState.STATE_PAUSE, "");
        }
    }

    public void togglePlay() {
        if (isPlaying() || mState == PlayerState.STATE_BUFFER) {
            pause();
        } else {
            play();
        }
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null) mMediaPlayer.seekTo(msec);
    }

    /** The video's length in milliseconds, 0 until it is prepared. */
    public long getDuration() {
        return mMediaPlayer == null ? 0L : mMediaPlayer.getDuration();
    }

    /** For the screen's onResume: plays on if onPause paused the video. */
    public void onResume() {
        mPauseWhenPrepared = false;
        if (mState == PlayerState.STATE_ON_PAUSE) {
            mMediaPlayer.start();
            setState(PlayerState.STATE_ON_PLAY, "");
        }
    }

    /** For the screen's onPause: pauses a playing video (or one still being prepared). */
    public void onPause() {
        if (isPlaying() || mState == PlayerState.STATE_BUFFER) {
            mMediaPlayer.pause();
            setState(PlayerState.STATE_ON_PAUSE, "");
        } else if (mState == PlayerState.STATE_PREPARE) {
            mPauseWhenPrepared = true;
        }
    }

    /** Stops and lets go of the video, ready for another prepareAsync. */
    public void onReset() {
        releaseMedia();
        mPauseWhenPrepared = false;
        setState(PlayerState.STATE_RESET, "");
    }

    /** Stops and lets go of the video for good, when the screen is destroyed. */
    public void onDestroy() {
        if (mFullScreen) quitFullScreen();
        releaseMedia();
        setState(PlayerState.STATE_DESTROY, "");
        mHandler.removeCallbacksAndMessages(null);
        if (mController != null) mController.onDestroy();
    }

    /** Moves the player over the whole window of its screen, in landscape. */
    public void startFullScreen() {
        if (mFullScreen) return;
        Activity activity = PlayerUtils.getInstance().getActivity(mParentContext != null ? mParentContext : getContext());
        if (activity == null) return;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            mOriginalParent = parent;
            mOriginalIndex = parent.indexOfChild(this);
            mOriginalParams = getLayoutParams();
            parent.removeView(this);
        }
        Window window = activity.getWindow();
        ((ViewGroup) window.getDecorView()).addView(this,
            new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int flags = mLandscapeWindowTranslucent
            ? WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mAddedWindowFlags = flags & ~window.getAttributes().flags;
        window.addFlags(mAddedWindowFlags);
        mOriginalOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        mFullScreen = true;
        if (mController != null) mController.onScreenOrientation(ORIENTATION_LANDSCAPE);
    }

    private void quitFullScreen() {
        mFullScreen = false;
        Activity activity = PlayerUtils.getInstance().getActivity(mParentContext != null ? mParentContext : getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(mAddedWindowFlags);
            activity.setRequestedOrientation(mOriginalOrientation);
        }
        PlayerUtils.getInstance().removeViewFromParent(this);
        if (mOriginalParent != null) {
            mOriginalParent.addView(this, Math.min(mOriginalIndex, mOriginalParent.getChildCount()), mOriginalParams);
            mOriginalParent = null;
            mOriginalParams = null;
        }
        if (mController != null) mController.onScreenOrientation(ORIENTATION_PORTRAIT);
    }

    /** For the screen's back key: leaves full screen and answers false, or answers true (the screen may close). */
    public boolean isBackPressed() {
        if (mFullScreen) {
            quitFullScreen();
            return false;
        }
        return true;
    }

    private void releaseMedia() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnMediaEventListener(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            mRenderView.release();
            mSurfaceContainer.removeView(mRenderView.getView());
            mRenderView = null;
        }
    }

    private void setState(PlayerState state, String message) {
        mState = state;
        mHandler.removeCallbacks(mProgressTask);
        if (isPlaying() || state == PlayerState.STATE_BUFFER) mHandler.post(mProgressTask);
        if (mController != null) mController.onPlayerState(state, message);
        if (mListener != null) mListener.onPlayerState(state, message);
    }

    /** What one media player reports; reports of a media player already let go of are dropped. */
    private class MediaEvents implements AbstractMediaPlayer.OnMediaEventListener {

        private final AbstractMediaPlayer mPlayer;

        MediaEvents(AbstractMediaPlayer player) {
            mPlayer = player;
        }

        private boolean current() {
            return mPlayer == mMediaPlayer;
        }

        @Override
        public void onPrepared() {
            if (!current()) return;
            if (mPauseWhenPrepared) {
                mPauseWhenPrepared = false;
                setState(PlayerState.STATE_ON_PAUSE, "");
                return;
            }
            mPlayer.start();
            setState(PlayerState.STATE_START, "");
        }

        @Override
        public void onCompletion() {
            if (current()) setState(PlayerState.STATE_COMPLETION, "");
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (current() && mController != null) mController.onBuffer(percent);
        }

        @Override
        public void onInfo(int what, int extra) {
            if (!current()) return;
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && isPlaying()) {
                setState(PlayerState.STATE_BUFFER, "");
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mState == PlayerState.STATE_BUFFER) {
                setState(PlayerState.STATE_PLAY, "");
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (current() && mRenderView != null) mRenderView.setVideoSize(width, height);
        }

        @Override
        public void onError(int what, int extra) {
            if (current()) setState(PlayerState.STATE_ERROR, "what=" + what + ", extra=" + extra);
        }
    }
}
