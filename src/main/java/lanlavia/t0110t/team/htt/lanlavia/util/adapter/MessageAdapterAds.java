/*
 * ChatKit message-list adapter that starts a native ad load on construction and redraws all
 * messages when the ad arrives; binding itself is left to ChatKit.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;

public class MessageAdapterAds<T extends IMessage> extends MessagesListAdapter<T> {


    public MessageAdapterAds(Context context, @Nullable MessageHolders messageHolders, @Nullable ImageLoader imageLoader) {
        // ChatKit takes the first argument as the current sender's id, so only messages whose user
        // id is "0" are laid out as outgoing.
        super("0", messageHolders, imageLoader);
        AdUtil.loadNativeAd(context, ad -> notifyDataSetChanged());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
