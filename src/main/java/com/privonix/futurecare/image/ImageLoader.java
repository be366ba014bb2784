/*
 * Loads remote images into an ImageView through Glide, first rewriting Google Drive share links
 * into the direct "uc?export=download&id=" form. Other URLs pass through unchanged. While loading,
 * a progress drawable is shown, and on failure an error drawable replaces it. The single INSTANCE
 * is built in the static block.
 */
package com.privonix.futurecare.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privonix.futurecare.R;

import kotlin.text.StringsKt;

public final class ImageLoader {
    public static final ImageLoader INSTANCE;

    private static String driveOpenPrefix = "drive.google.com/open?id=";

    private static String driveFilePrefix = "drive.google.com/file/d/";

    // Turns a Google Drive share link into a direct download link; other URLs are returned unchanged.
    private final String toDirectDownloadUrl(String url) {
        StringBuilder builder;
        String id;
        if (StringsKt.contains(url, driveOpenPrefix, false)) {
            builder = new StringBuilder();
            builder.append("https://drive.google.com/uc?export=download&id=");
            // For open?id= links, the id is the text between the first and second "=":
            // ".../open?id=ABC" gives "ABC".
            id = StringsKt.split(url, new String[] { "=" }, false, 0).get(1);
        } else {
            if (!StringsKt.contains(url, driveFilePrefix, false)) return url;
            // For file/d/ links, the id is the text after the first "d/" up to the next "/":
            // ".../file/d/ABC/view" gives "ABC".
            id = StringsKt.split(
                    StringsKt.split(url, new String[] { "d/" }, false, 0).get(1),
                    new String[] { "/" },
                    false,
                    0).get(0);
            builder = new StringBuilder();
            builder.append("https://drive.google.com/uc?export=download&id=");
        }
        url = builder.append(id).toString();
        return url;
    }

    public final void loadImage(ImageView imageView, String url) {
        // The URL is rewritten on every call, so callers can pass share links as stored in the
        // database.
        Glide.with(imageView).load(toDirectDownloadUrl(url))
                .placeholder(R.drawable.progress_loading)
                .error(R.drawable.ic_error)
                .fallback(R.drawable.ic_error)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    private ImageLoader() {
    }

    static {
        driveOpenPrefix = "drive.google.com/open?id=";
        driveFilePrefix = "drive.google.com/file/d/";
        INSTANCE = new ImageLoader();
        driveOpenPrefix = "drive.google.com/open?id=";
        driveFilePrefix = "drive.google.com/file/d/";
    }
}
