// Stand-in for a web link of the unserved Umeng Share SDK (an outside service), written for this
// project from the app's callers, with only the members the app calls. It holds the link that
// would be shared with its title, description and thumbnail. It is Java so that Kotlin callers can
// use both `web.title = ...` and `web.setThumb(...)`, as they do.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
