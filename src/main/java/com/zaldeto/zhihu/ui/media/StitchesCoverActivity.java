/*
 * Lets the user pick a cover frame from the video URI passed in the "INTENT_DATA" extra and
 * returns the chosen time to the caller. On creation it opens two MediaMetadataRetriever instances
 * on the same URI. A background AsyncTask reads evenly spaced thumbnails from one of them and
 * posts each to a weak-referenced Handler on the main thread, which collects them in order and
 * then hands the list to the adapter. The other retriever stays open to fetch the frame shown in
 * the background image and the uCrop gesture view whenever the time-selection view reports a
 * scroll. Crop and overlay settings come from uCrop-style intent extras.
 */
package com.zaldeto.zhihu.ui.media;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.zhihu.R;
import com.zaldeto.zhihu.view.ThumbnailSelTimeView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 摘要:
 *      Video_Cover
 */

public class StitchesCoverActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Key of the float extra, read as seconds, that onBackPressed writes into the result intent.
     */
    public static final String CUT_TIME = "cut_time";

    /**
     * Message codes for MyHandler: SAVE_BITMAP carries one thumbnail with its strip index in arg1,
     * and SUBMIT marks the end of extraction.
     */
    private static final int SEL_TIME = 0;//选择时间
    private static final int SUBMIT = 1;//完成
    private static final int SAVE_BITMAP = 2;// 保存图片

    /**
     * Result code passed to setResult by onBackPressed, whether or not the user confirmed a time.
     */
    public static final int COMR_FROM_SEL_COVER_TIME_ACTIVITY = 1;

    private String mVideoPath = "";

    private RectF mRectF;
    private TextView mNext;
    /**
     * Chosen cover time; it starts at 0.5, which is also the floor applied when the result is
     * returned.
     */
    private float mSelStartTime = 0.5f;
    private boolean isDragFrame;
    /**
     * Set only by the next button; it decides whether onBackPressed returns mSelStartTime or the
     * default 0.5.
     */
    private boolean mIsSelTime;//是否确认选取的时间
    public int mVideoWidth;//视频的宽
    public int mVideoHeight;//视频的高
    /**
     * Duration in milliseconds, as METADATA_KEY_DURATION reports it.
     */
    public int mVideoDuration;//视频的时间
    public String mVideoRotation;// 视频的角度
    private ImageView mIvBg;
    private ImageView mBack;
    private RecyclerView mRecyclerView;
    public SelCoverAdapter mSelCoverAdapter;
    /**
     * Kept apart from outMediaMetadata because it is read on the background thread; it is released
     * at the end of that task, while outMediaMetadata is released in onDestroy.
     */
    private MediaMetadataRetriever inMediaMetadata;// 用于选择帧的MediaMetadataRetriever
    private MediaMetadataRetriever outMediaMetadata;// 用于生成bitmap的MediaMetadataRetriever
    /**
     * Filled by MyHandler at the index carried in each SAVE_BITMAP message.
     */
    private List<Bitmap> mBitmapList = new ArrayList<>();//存放视频帧的图片
    private ThumbnailSelTimeView mThumbnailSelTimeView;
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private UCropView mUCropView;
    private FrameLayout mSelCoverFrameLayout;
    private LinearLayout mllContainer;

    /**
     * Receives uCrop view callbacks; rotate and scale are forwarded to handlers that do nothing.
     */
    private TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
            setAngleText(currentAngle);
        }

        @Override
        public void onScale(float currentScale) {
            setScaleText(currentScale);
        }

        @Override
        //加载完成
        public void onLoadComplete() {
            mUCropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            supportInvalidateOptionsMenu();
        }

        @Override
        //加载失败
        public void onLoadFailure(Exception e) {
            // A failed load leaves the screen through onBackPressed, so a result with CUT_TIME is
            // still set.
            onBackPressed();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhihu_activity_video_cover);
        findView();
        initThumbs();
        initView();
        initListener();
        processOptions(getIntent());
        // Shows the frame at 0 seconds as the initial preview.
        setImageData(0f);

    }

    private void findView() {

        mllContainer = findViewById(R.id.ll_container);
        mBack = findViewById(R.id.back);
        mIvBg = findViewById(R.id.iv_bg);
        mBack.setOnClickListener(this);
        mNext = findViewById(R.id.next);
        mNext.setOnClickListener(this);
        mUCropView = findViewById(R.id.ucrop_frame);
        mRecyclerView = findViewById(R.id.recyclerView);
        mSelCoverFrameLayout = findViewById(R.id.sel_cover_frame_layout);
        mThumbnailSelTimeView = findViewById(R.id.thumbnail_sel_time);
        // The crop image view and overlay are taken from the UCropView, so they exist only after
        // mUCropView is found.
        mGestureCropImageView = mUCropView.getCropImageView();
        mOverlayView = mUCropView.getOverlayView();
        mGestureCropImageView.setTransformImageListener(mImageListener);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {//返回
            onBackPressed();
        } else if (id == R.id.next) {//完成
            // Marked before onBackPressed so the selected time, not the default, goes into the
            // result.
            mIsSelTime = true;
            onBackPressed();
        }

    }

    private boolean isOnTouch() {
        return true;
    }

    private void initListener() {
        // Both callbacks turn the left edge of the selection rectangle into mSelStartTime and
        // reload the preview frame; the math is in float because getRectLeft is multiplied before
        // the division by 1000.
        mThumbnailSelTimeView.setOnScrollBorderListener(new ThumbnailSelTimeView.OnScrollBorderListener() {
            @Override
            public void OnScrollBorder(float rectF_left, float rectF_right) {
                float rectLeft = mThumbnailSelTimeView.getRectLeft();
                mSelStartTime = mVideoDuration * rectLeft / 1000;
                resetCutData(mSelStartTime);
            }

            @Override
            public void onScrollStateChange() {
                float rectLeft = mThumbnailSelTimeView.getRectLeft();
                mSelStartTime = mVideoDuration * rectLeft / 1000;
                resetCutData(mSelStartTime);
            }

        });
    }

    /**
     * Created as a field, before onCreate runs, so it is bound to the main looper by the time the
     * background task posts to it.
     */
    private Handler myHandler = new MyHandler(this);


    private void initView() {
        mSelCoverAdapter = new SelCoverAdapter();
        // Horizontal scrolling is turned off so the thumbnail strip stays fixed; the time is
        // chosen through ThumbnailSelTimeView instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSelCoverAdapter);
    }

    private void initThumbs() {

        mVideoPath = getIntent().getStringExtra("INTENT_DATA");
        inMediaMetadata = new MediaMetadataRetriever();
        outMediaMetadata = new MediaMetadataRetriever();
        inMediaMetadata.setDataSource(this, Uri.parse(mVideoPath));
        outMediaMetadata.setDataSource(this, Uri.parse(mVideoPath));

        mVideoRotation = inMediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // Integer.parseInt throws NumberFormatException if the retriever returns null for a key,
        // so a file without these metadata fails here.
        mVideoWidth = Integer.parseInt(inMediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        mVideoHeight = Integer.parseInt(inMediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        mVideoDuration = Integer.parseInt(inMediaMetadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

        // Number of 50dp thumbnails that fit across the screen, using integer math; for example, a
        // 1080 px screen at 3x density gives 1080 / 150 = 7.
        final int frame = (int) (QMUIDisplayHelper.getScreenWidth(this) / QMUIDisplayHelper.dp2px(this, 50));// 整个界面共有几针  屏幕宽/dp2px（50dp）
        final int frameSize = (int) (QMUIDisplayHelper.getScreenWidth(this) / (QMUIDisplayHelper.dp2px(this, 50)));// 列表中共有几针
        // Interval in microseconds, computed in integer math as milliseconds divided by the count
        // and then multiplied by 1000. With a duration of 10000 ms and 7 frames, this gives 1428 *
        // 1000 = 1,428,000 µs.
        final int frameTime = mVideoDuration / frame * 1000;// 截取视频的间隔时间

        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... v) {
                for (int i = 0; i < frame; i++) {
                    // The lock on inMediaMetadata is held while one frame is read and posted.
                    synchronized (inMediaMetadata) {
                        // The last index takes the full duration in microseconds so the strip ends
                        // on the final frame. In the example, i = 3 gives 4,284,000 µs, and i = 6
                        // gives 10,000,000 µs.
                        long timeUs = i == (frame - 1) ? (mVideoDuration * 1000L) : ((long) frameTime * i);//最后一帧取视频结尾
                        // OPTION_CLOSEST_SYNC returns the nearest sync frame; the bitmap may be
                        // null and is posted as is.
                        Bitmap bitmap = inMediaMetadata.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        Message msg = myHandler.obtainMessage();
                        msg.what = SAVE_BITMAP;
                        msg.obj = bitmap;
                        // The index lets the handler place the thumbnail at its position in
                        // mBitmapList.
                        msg.arg1 = i;
                        myHandler.sendMessage(msg);
                    }
                }
                try { inMediaMetadata.release(); } catch (java.io.IOException ignored) { }
                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                // onPostExecute runs on the main thread after every SAVE_BITMAP has been queued on
                // the same handler, so SUBMIT is handled after all thumbnails are added.
                myHandler.sendEmptyMessage(SUBMIT);
            }
        }.execute();
    }



    /**
     * The argument is a time in seconds; a null frame leaves both image views unchanged.
     */
    protected void setImageData(float listPostion) {
        Bitmap bitmap = getVideoFrame(listPostion);
        if (bitmap != null) {
            mIvBg.setImageBitmap(bitmap);
            mGestureCropImageView.setImageBitmap(bitmap);
        }
    }

    private Bitmap getVideoFrame(float postion) {
        // Converts seconds to microseconds, so 2.5 becomes 2,500,000 µs.
        return outMediaMetadata.getFrameAtTime((long) (postion * 1000000));
    }


    private void processOptions(Intent intent) {


        // Overlay options
        mOverlayView.setDimmedBorderColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerBorderColor",
                getResources().getColor(com.luck.picture.lib.R.color.ucrop_color_default_crop_frame)));

        // Kept in a field and applied to the overlay further down, after the other overlay
        // settings.
        isDragFrame = intent.getBooleanExtra("com.yalantis.ucrop.DragCropFrame", true);

        mOverlayView.setDimmedStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CircleStrokeWidth", 1));


        // Gestures options
        mGestureCropImageView.setRotateEnabled(false);
        // Rotation is always off and scaling always on, whatever the extras say.
        mGestureCropImageView.setScaleEnabled(true);

        mGestureCropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0));
        mGestureCropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10.0f));
        mGestureCropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500));


        // Overlay options
        int freeStyleCropMode = intent.getIntExtra("com.yalantis.ucrop.FreeStyleCropMode", -1);
        // Any value up to 2, except -1, goes to setFreestyleCropMode; -1 or a value above 2 falls
        // back to the boolean FreeStyleCrop extra.
        if (freeStyleCropMode != -1 && freeStyleCropMode <= 2) {
            mOverlayView.setFreestyleCropMode(freeStyleCropMode);
        } else { // Backwards compatibility in case the free style crop mode isn't set
            mOverlayView.setFreestyleCropEnabled(intent.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false));
        }
        mOverlayView.setDragSmoothToCenter(intent.getBooleanExtra("com.yalantis.ucrop.DragSmoothToCenter", false));
        mOverlayView.setDragFrame(isDragFrame);

        mOverlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", getResources().getColor(com.luck.picture.lib.R.color.ucrop_color_default_dimmed)));
        mOverlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.yalantis.ucrop.CircleDimmedLayer", false));
        mOverlayView.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame", true));
        mOverlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor",
                getResources().getColor(com.luck.picture.lib.R.color.ucrop_color_default_crop_frame)));
        mOverlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth",
                getResources().getDimensionPixelSize(com.luck.picture.lib.R.dimen.ucrop_default_crop_frame_stoke_width)));
        mOverlayView.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", false));
        mOverlayView.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2));
        mOverlayView.setCropGridColumnCount(intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount", 2));
        mOverlayView.setCropGridColor(intent.getIntExtra("com.yalantis.ucrop.CropGridColor",
                getResources().getColor(com.luck.picture.lib.R.color.ucrop_color_default_crop_grid)));
        mOverlayView.setCropGridStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropGridStrokeWidth",
                getResources().getDimensionPixelSize(com.luck.picture.lib.R.dimen.ucrop_default_crop_grid_stoke_width)));


        // Aspect ratio options
        float aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 3.0f);
        // With the defaults of 3 and 4 the target ratio is 0.75, so the list branch below runs
        // only when an extra sets X or Y to zero or less.
        float aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 4.0f);

        int aspectRatioSelectedByDefault = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
        ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");

        if (aspectRatioX > 0 && aspectRatioY > 0) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
        } else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
            mGestureCropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioX() /
                    aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioY());
        } else {
            // A ratio of 0.0 is passed when neither the X/Y extras nor the list supply one.
            mGestureCropImageView.setTargetAspectRatio(0.0f);
        }


        // Result bitmap max size options

        int maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
        int maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);

        // A limit is applied only when both sizes are positive, so the default of 0 leaves the
        // result size unlimited here.
        if (maxSizeX > 0 && maxSizeY > 0) {
            mGestureCropImageView.setMaxResultImageSizeX(maxSizeX);
            mGestureCropImageView.setMaxResultImageSizeY(maxSizeY);

        }

    }

    protected void resetCutData(float test) {
        setImageData(test);
    }

    private void setAngleText(float angle) {
    }

    private void setScaleText(float scale) {
    }

    protected void setResultError(Throwable throwable) {
        // Result code 96, with the throwable under the uCrop error key.
        setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
    }

    @Override
    public void onBackPressed() {

        Intent intent = getIntent();

        if (mIsSelTime) {
            if (mSelStartTime < 0.5f){
                mSelStartTime = 0.5f;
            }
            intent.putExtra(CUT_TIME, mSelStartTime);
        }else {
            intent.putExtra(CUT_TIME, 0.5f);
        }

        setResult(COMR_FROM_SEL_COVER_TIME_ACTIVITY, intent);
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the frame retriever that stayed open for preview fetches.
        try { outMediaMetadata.release(); } catch (java.io.IOException ignored) { }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapper sends lookups of the audio service to the application context; every other
        // service resolves through the normal base context.
        super.attachBaseContext(new ContextWrapper(newBase) {

            @Override
            public Object getSystemService(final String name) {
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }

        });
    }

    /**
     * Static, and holding the activity only weakly, so queued messages do not keep it alive;
     * messages that arrive after it is collected are dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<StitchesCoverActivity> mActivityWeakReference;

        public MyHandler(StitchesCoverActivity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StitchesCoverActivity activity = mActivityWeakReference.get();
            if (activity != null) {
                if (msg.what == SAVE_BITMAP) {
                    // add at arg1 works because messages arrive in send order 0, 1, 2, ..., so
                    // each index equals the current list size.
                    activity.mBitmapList.add(msg.arg1, (Bitmap) msg.obj);
                } else if (msg.what == SUBMIT) {
                    // Hands the complete thumbnail list to the adapter once extraction has
                    // finished.
                    activity.mSelCoverAdapter.setList(activity.mBitmapList);
                    sendEmptyMessageDelayed(SEL_TIME, 1000);
                }
            }

        }
    }

}
