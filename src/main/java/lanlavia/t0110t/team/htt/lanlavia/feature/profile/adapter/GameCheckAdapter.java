package lanlavia.t0110t.team.htt.lanlavia.feature.profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemGameCheckBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.GameModel;

import java.util.List;

/**
 * Shows each game with a checkbox and reports check changes to the listener.
 */
public class GameCheckAdapter extends RecyclerView.Adapter<GameCheckAdapter.GameCheckViewHolder> {
    /**
     * BIẾN TOÀN CỤC LIST CHỨA DANH SÁCH GAME.
     * LƯU Ý BIẾN NÀY ĐƯỢC GÁN BẰNG THAM CHIẾU, NẾU TRÊN LIST NÀY CÓ SỰ THAY ĐỔI THÌ SẼ CÕ TRÊN ACTLIST ĐỐI TƯỢNG GỬI XUỐNG CÙNG THAY ĐỔI
     */
    private List<GameModel> listgame;
    private GameCheckListener mListener;

    /**
     * The list is held by reference, so selection changes made here show up in the caller's list.
     */
    public GameCheckAdapter(List<GameModel> list, GameCheckListener listener) {
        listgame = list;
        mListener = listener;
    }

    @NonNull
    @Override
    public GameCheckViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inf = LayoutInflater.from(parent.getContext());
        ItemGameCheckBinding binding = DataBindingUtil.inflate(inf, R.layout.item_game_check, parent, false);
        return new GameCheckViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameCheckViewHolder holder, int position) {
        // Captured as final so the checkbox listener below updates the game bound at this
        // position.
        final GameModel game = listgame.get(position);
        //đẩy dữ liệu xuống component của viewholders
        holder.bind(game);
        //khi người dùng chọn hoặc bỏ chọn game, báo cho listener và cập nhật trạng thái chọn của game
        holder.binding.cbGame.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener runs before setSelected, so during the callback the game still reports
            // its previous selected state.
            mListener.onItemChecked(game, isChecked);
            game.setSelected(isChecked);
        });
    }

    @Override
    public int getItemCount() {
        return listgame.size();
    }

    public interface GameCheckListener {
        void onItemChecked(GameModel game, boolean isChecked);
    }


    class GameCheckViewHolder extends RecyclerView.ViewHolder {
        ItemGameCheckBinding binding;

        GameCheckViewHolder(ItemGameCheckBinding _itemGameCheckBinding) {
            super(_itemGameCheckBinding.getRoot());
            binding = _itemGameCheckBinding;
        }

        void bind(GameModel model) {
            binding.setGame(model);
        }
    }
}
