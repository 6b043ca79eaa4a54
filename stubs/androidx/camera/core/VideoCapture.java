// Stand-in for CameraX's video use case of camera-core 1.1 (androidx.camera.core.VideoCapture),
// which no served camera-core holds (Maven Central serves CameraX 1.5.3 and 1.6.1 only, and
// both dropped it). Written for this project from its only caller, PictureSelector's
// CustomCameraView (the camera tab of the media selector), with only the members it calls.
// Recording video is a device's: this use case records nothing, and a recording it is asked
// for ends at once in the callback's onError, as on a device whose camera can't record.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {

    VideoCapture() {
        super(null);
    }

    /** Starts a recording into [options]; with no camera that records, it ends in [callback]'s onError. */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(0, "No camera can record video on this device", null));
    }

    /** Stops the recording in progress; there is none. */
    public void stopRecording() {
    }

    /** No camera here gives this use case a configuration. */
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        throw new UnsupportedOperationException("No camera can record video on this device");
    }

    public static final class Builder {
        public VideoCapture build() {
            return new VideoCapture();
        }
    }

    /** Where a recording goes: a file, or a MediaStore entry. */
    public static final class OutputFileOptions {
        public static final class Builder {
            public Builder(File file) {
            }

            public Builder(ContentResolver resolver, Uri collection, ContentValues values) {
            }

            public OutputFileOptions build() {
                return new OutputFileOptions();
            }
        }
    }

    /** What a finished recording left: where it was saved. */
    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }
}
