/*
 * Small replacement of the unserved chatkit library (com.stfalcon.chatkit), written from this
 * app's calls: marks a message with content other than text.
 */
package com.stfalcon.chatkit.commons.models;

import androidx.annotation.Nullable;

public interface MessageContentType extends IMessage {

    /**
     * A message carrying a picture; MessagesListAdapter shows it through the image holders when
     * the url is not null.
     */
    interface Image extends MessageContentType {
        @Nullable
        String getImageUrl();
    }
}
