/*
 * Small replacement of the unserved chatkit library (com.stfalcon.chatkit), written from this
 * app's calls: the app's way of putting a picture (avatar, photo) into an ImageView.
 */
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface ImageLoader {
    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);
}
