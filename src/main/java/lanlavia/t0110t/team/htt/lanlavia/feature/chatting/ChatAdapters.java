/*
 * Builds the two adapters the chat screens use, and both share one image loader. messages maps
 * incoming and outgoing text and image messages to custom holder classes and their layouts. rooms
 * binds every room to a single dialog item layout. The shared loader decides how to draw each
 * image from the form of the string it receives.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import android.content.Context;

import com.google.gson.Gson;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomIncomingImageMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomIncomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomOutcomingImageMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.mesage.CustomOutcomingTextMessageViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.MessageWrap;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.RoomWrap;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.DialogAdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.MessageAdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.glide.GlideUtil;

/**
 * The adapters of the chat lists: the custom message holders with their item layouts, the room
 * item, and one image loader for both.
 */
class ChatAdapters {

    /**
     * MessageWrap and RoomWrap hand over a loaded user as JSON (or "Unknown" before it is loaded)
     * where chatkit expects an avatar url; anything else is a picture url.
     */
    private static final ImageLoader IMAGE_LOADER = (imageView, url, payload) -> {
        // A null url draws nothing and leaves the view as it was.
        if (url == null) return;
        // The placeholder for a user who is not loaded yet goes to displayAvatar with no user.
        if ("Unknown".equals(url)) {
            GlideUtil.displayAvatar(imageView, null);
        } else if (url.startsWith("{")) {
            GlideUtil.displayAvatar(imageView, new Gson().fromJson(url, User.class));
        } else {
            // Anything else, such as a message picture url, is loaded as a plain image.
            GlideUtil.display(url, imageView);
        }
    };

    /**
     * Each call builds a fresh holder set and adapter, so every screen gets its own adapter over
     * the shared loader.
     */
    static MessageAdapterAds<MessageWrap> messages(Context context) {
        // Four configs are set: text and image, each incoming and outgoing; each pairs a holder
        // class with the layout it inflates.
        MessageHolders holders = new MessageHolders()
                .setIncomingTextConfig(CustomIncomingTextMessageViewHolder.class,
                        R.layout.item_custom_incoming_text_message)
                .setOutcomingTextConfig(CustomOutcomingTextMessageViewHolder.class,
                        R.layout.item_custom_outcoming_text_message)
                .setIncomingImageConfig(CustomIncomingImageMessageViewHolder.class,
                        R.layout.item_custom_incoming_image_message)
                .setOutcomingImageConfig(CustomOutcomingImageMessageViewHolder.class,
                        R.layout.item_custom_outcoming_image_message);
        return new MessageAdapterAds<>(context, holders, IMAGE_LOADER);
    }

    /**
     * Every room row uses item_custom_dialog; its avatar string passes through the same loader, so
     * a room's JSON user is drawn as an avatar.
     */
    static DialogAdapterAds<RoomWrap> rooms(Context context) {
        return new DialogAdapterAds<>(context, R.layout.item_custom_dialog, IMAGE_LOADER);
    }
}
