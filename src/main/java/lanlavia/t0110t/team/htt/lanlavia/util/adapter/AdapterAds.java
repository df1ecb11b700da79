/*
 * Base RecyclerView adapter whose constructor asks AdUtil to load a native ad and, when that
 * callback fires, redraws every row with notifyDataSetChanged; binding is left empty for
 * subclasses.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.util.adUtil.AdUtil;

public abstract class AdapterAds<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        public AdapterAds(Context context) {
            AdUtil.loadNativeAd(context, ad -> notifyDataSetChanged());
        }

        @Override
        public void onBindViewHolder(@NonNull T holder, int position) {
        }

    }
