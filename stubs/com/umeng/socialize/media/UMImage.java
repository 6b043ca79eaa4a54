// Stand-in for an image of the unserved Umeng Share SDK (an outside service), written for this
// project from the app's callers, with only the members the app calls. It holds the picture that
// would be shared (a URL or file path, a drawable resource or a bitmap) and its thumbnail. It is
// Java so that Kotlin callers can use both `image.thumb = ...` and `image.setThumb(...)`, as they
// do.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String url;
    private final int resId;
    private final Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this(url, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, 0, bitmap);
    }

    private UMImage(String url, int resId, Bitmap bitmap) {
        this.url = url;
        this.resId = resId;
        this.bitmap = bitmap;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
