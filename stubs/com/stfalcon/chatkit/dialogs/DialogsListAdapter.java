/*
 * Small replacement of the unserved chatkit library (com.stfalcon.chatkit), written from this
 * app's calls: the adapter of a DialogsList. Each row is the given item layout bound by the given
 * holder class, created through its (View) constructor.
 *
 * DialogViewHolder finds its views by framework ids: @android:id/icon (dialog photo, through the
 * ImageLoader), @android:id/title (name), @android:id/message (last message), @android:id/text2
 * (date of the last message) and @android:id/text1 (unread count, hidden at 0). Any may be left out.
 */
package com.stfalcon.chatkit.dialogs;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the dialogs in one list and binds each row by giving the holder the ImageLoader before
 * onBind, then reports clicks on the whole row. Each change to the list is followed by a notify
 * call, mostly notifyDataSetChanged.
 */
public class DialogsListAdapter<DIALOG extends IDialog>
        extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private final List<DIALOG> items = new ArrayList<>();
    private OnDialogClickListener<DIALOG> onDialogClickListener;

    public DialogsListAdapter(@LayoutRes int itemLayoutId,
                              Class<? extends BaseDialogViewHolder> holderClass,
                              ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public BaseDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        try {
            Constructor<? extends BaseDialogViewHolder> constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass.getName(),
                    e.getCause() != null ? e.getCause() : e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        DIALOG dialog = items.get(position);
        holder.imageLoader = imageLoader;
        holder.onBind(dialog);
        holder.itemView.setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<DIALOG> dialogs) {
        items.clear();
        items.addAll(dialogs);
        notifyDataSetChanged();
    }

    public void addItem(DIALOG dialog) {
        items.add(dialog);
        notifyItemInserted(items.size() - 1);
    }

    /** Replaces the dialog that has the same id; returns false when there is none. */
    public boolean updateItemById(DIALOG dialog) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() != null && items.get(i).getId().equals(dialog.getId())) {
                items.set(i, dialog);
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    /** Puts the dialogs with the most recent last message first. */
    public void sortByLastMessageDate() {
        Collections.sort(items, (a, b) -> Long.compare(lastTime(b), lastTime(a)));
        notifyDataSetChanged();
    }

    private static long lastTime(IDialog dialog) {
        IMessage last = dialog.getLastMessage();
        return last == null || last.getCreatedAt() == null ? 0 : last.getCreatedAt().getTime();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
        this.onDialogClickListener = listener;
    }

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends ViewHolder<DIALOG> {
        protected ImageLoader imageLoader;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {
        protected ImageView photo;
        protected TextView name;
        protected TextView lastMessage;
        protected TextView date;
        protected TextView unread;

        public DialogViewHolder(View itemView) {
            super(itemView);
            // The library's own DialogViewHolder finds its views by the library's ids
            // (dialogAvatar, dialogName and so on). This stub uses framework ids, so a layout
            // written for the library binds nothing here.
            photo = itemView.findViewById(android.R.id.icon);
            name = itemView.findViewById(android.R.id.title);
            lastMessage = itemView.findViewById(android.R.id.message);
            date = itemView.findViewById(android.R.id.text2);
            unread = itemView.findViewById(android.R.id.text1);
        }

        @Override
        public void onBind(DIALOG dialog) {
            if (photo != null && imageLoader != null) {
                imageLoader.loadImage(photo, dialog.getDialogPhoto(), null);
            }
            if (name != null) name.setText(dialog.getDialogName());
            IMessage last = dialog.getLastMessage();
            if (lastMessage != null) lastMessage.setText(last == null ? null : last.getText());
            if (date != null) {
                Date time = last == null ? null : last.getCreatedAt();
                date.setText(time == null ? null : new SimpleDateFormat(
                        DateUtils.isToday(time.getTime()) ? "HH:mm" : "dd/MM/yyyy",
                        Locale.getDefault()).format(time));
            }
            if (unread != null) {
                unread.setText(String.valueOf(dialog.getUnreadCount()));
                unread.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
