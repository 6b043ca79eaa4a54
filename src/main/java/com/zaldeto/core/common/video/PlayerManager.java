/*
 * Shares one VideoPlayer reference and a switching flag across the app through a single instance
 * that is created lazily.
 */
package com.zaldeto.core.common.video;

import com.android.iplayer.widget.VideoPlayer;

public class PlayerManager {

    private static volatile PlayerManager mInstance;

    /**
     * Every call takes the class lock, so the first caller creates the instance and later callers
     * get that same object.
     */
    public static PlayerManager getInstance() {
        synchronized (PlayerManager.class) {
            synchronized (PlayerManager.class) {
                if (mInstance == null) {
                    mInstance = new PlayerManager();
                }
            }
        }
        return mInstance;
    }

    private VideoPlayer mVideoPlayer;

    public VideoPlayer getVideoPlayer() {
        return mVideoPlayer;
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        // A non-null player sets the flag to true and null resets it to false; a later
        // setChangeIng call can override it.
        this.mVideoPlayer = videoPlayer;
        setChangeIng(videoPlayer != null);
    }

    /**
     * 切换中/切换完成
     */
    private boolean isChangeIng = false;

    public boolean isChangeIng() {
        return isChangeIng;
    }

    public void setChangeIng(boolean isChangeIng) {
        this.isChangeIng = isChangeIng;
    }
}
