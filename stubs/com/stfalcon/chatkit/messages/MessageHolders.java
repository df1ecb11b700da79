/*
 * Small replacement of the unserved chatkit library (com.stfalcon.chatkit), written from this
 * app's calls: which holder class and item layout MessagesListAdapter uses for incoming and
 * outgoing text and image messages, and the holder base classes.
 *
 * The holders find their views by framework ids: @android:id/message (text),
 * @android:id/text2 (time), @android:id/icon1 (the picture, field image) and, in incoming items,
 * @android:id/icon (the sender's avatar, field userAvatar). Any of them may be left out. Without a
 * layout, a plain item built in code is used.
 */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Records, for each of the four message view types, a holder class and an item layout id, then
 * builds that type's holder by reflection when the adapter asks for one; the index constants tie
 * the holders and layouts arrays to the adapter's view types.
 */
public class MessageHolders {
    static final int INCOMING_TEXT = 0, OUTCOMING_TEXT = 1, INCOMING_IMAGE = 2, OUTCOMING_IMAGE = 3;

    private final Class<?>[] holders = {IncomingTextMessageViewHolder.class,
            OutcomingTextMessageViewHolder.class, IncomingImageMessageViewHolder.class,
            OutcomingImageMessageViewHolder.class};
    private final int[] layouts = new int[4];

    public MessageHolders setIncomingTextConfig(Class<? extends IncomingTextMessageViewHolder> holder,
                                                @LayoutRes int layout) {
        return config(INCOMING_TEXT, holder, layout);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends OutcomingTextMessageViewHolder> holder,
                                                 @LayoutRes int layout) {
        return config(OUTCOMING_TEXT, holder, layout);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends IncomingImageMessageViewHolder> holder,
                                                 @LayoutRes int layout) {
        return config(INCOMING_IMAGE, holder, layout);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends OutcomingImageMessageViewHolder> holder,
                                                  @LayoutRes int layout) {
        return config(OUTCOMING_IMAGE, holder, layout);
    }

    private MessageHolders config(int type, Class<?> holder, int layout) {
        holders[type] = holder;
        layouts[type] = layout;
        return this;
    }

    /** Builds the holder of a view type through its (View, Object payload) constructor. */
    ViewHolder create(ViewGroup parent, int type) {
        View view = layouts[type] == 0 ? defaultView(parent.getContext(), type)
                : LayoutInflater.from(parent.getContext()).inflate(layouts[type], parent, false);
        try {
            // Only a (View, Object) constructor is looked up here, and the payload passed is
            // always null; chatkit also accepts a (View) constructor and passes the payload given
            // with the config, so a holder with only a single-argument constructor fails here with
            // IllegalStateException.
            Constructor<?> constructor = holders[type].getDeclaredConstructor(View.class, Object.class);
            constructor.setAccessible(true);
            return (ViewHolder) constructor.newInstance(view, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holders[type].getName(),
                    e.getCause() != null ? e.getCause() : e);
        }
    }

    private static View defaultView(Context context, int type) {
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(type == OUTCOMING_TEXT || type == OUTCOMING_IMAGE ? Gravity.END : Gravity.START);
        if (type == INCOMING_TEXT || type == INCOMING_IMAGE) {
            ImageView avatar = new ImageView(context);
            avatar.setId(android.R.id.icon);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        }
        LinearLayout bubble = new LinearLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        if (type >= INCOMING_IMAGE) {
            ImageView image = new ImageView(context);
            image.setId(android.R.id.icon1);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            bubble.addView(image, new LinearLayout.LayoutParams(size * 4, size * 4));
        } else {
            TextView text = new TextView(context);
            text.setId(android.R.id.message);
            bubble.addView(text);
        }
        TextView time = new TextView(context);
        time.setId(android.R.id.text2);
        bubble.addView(time);
        row.addView(bubble);
        return row;
    }

    /** Shows the text, the time and, for a picture message, the picture through the ImageLoader. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
        protected Object payload;
        protected ImageLoader imageLoader;
        protected TextView text;
        protected TextView time;
        protected ImageView image;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
            text = itemView.findViewById(android.R.id.message);
            time = itemView.findViewById(android.R.id.text2);
            image = itemView.findViewById(android.R.id.icon1);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) text.setText(message.getText());
            if (time != null && message.getCreatedAt() != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
            }
            if (image != null && imageLoader != null && message instanceof MessageContentType.Image) {
                imageLoader.loadImage(image, ((MessageContentType.Image) message).getImageUrl(),
                        getPayloadForImageLoader(message));
            }
        }

        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }

    /** Also shows the sender's avatar (IUser.getAvatar()) through the ImageLoader. */
    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage>
            extends BaseMessageViewHolder<MESSAGE> {
        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            userAvatar = itemView.findViewById(android.R.id.icon);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (userAvatar != null && imageLoader != null && message.getUser() != null) {
                imageLoader.loadImage(userAvatar, message.getUser().getAvatar(), null);
            }
        }
    }

    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage>
            extends BaseIncomingMessageViewHolder<MESSAGE> {
        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage>
            extends BaseMessageViewHolder<MESSAGE> {
        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseIncomingMessageViewHolder<MESSAGE> {
        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }

    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseMessageViewHolder<MESSAGE> {
        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }
    }
}
