/*
 * Small replacement of the unserved chatkit library (com.stfalcon.chatkit), written from this
 * app's calls: a chat user as the message list sees it.
 */
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
