/*
 * ChatKit dialog-list adapter that builds its rows with CustomDialogViewHolder. Like the other ad
 * adapters here, it starts a native ad load in its constructor and redraws the whole list when the
 * ad arrives.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;

import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.holder.room.CustomDialogViewHolder;
import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;

public class DialogAdapterAds<T extends IDialog> extends DialogsListAdapter<T> {

    public DialogAdapterAds(Context context, @LayoutRes int itemLayoutId, ImageLoader imageLoader) {
        // The holder class is handed to ChatKit, which creates every row from it with the given
        // layout.
        super(itemLayoutId, CustomDialogViewHolder.class, imageLoader);
        AdUtil.loadNativeAd(context, ad -> notifyDataSetChanged());

    }

    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
