/*
 * Small replacement of the unserved chatkit library (com.stfalcon.chatkit), written from this
 * app's calls: a message shown by MessagesListAdapter.
 */
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
