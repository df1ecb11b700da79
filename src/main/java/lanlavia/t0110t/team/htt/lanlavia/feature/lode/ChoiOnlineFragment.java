/*
 * Shows the online-play text held by LodeOnlineUtil and redraws it whenever the choi_online node
 * changes. The text is read once when the view is inflated and again on each change event. The
 * listener never reads the snapshot itself, so the shown text always comes from LodeOnlineUtil.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.lode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityChoiOnlineBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.util.dialog.DialogUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.LodeOnlineUtil;

/**
 * The "play online" page: the text of LodeOnlineUtil, the default until "choi_online" answers.
 * A long press offers to copy it.
 */
public class ChoiOnlineFragment extends BaseFragment {

    private ActivityChoiOnlineBinding binding;

    public ChoiOnlineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_choi_online, container, false);
        // Filled right away from LodeOnlineUtil's current value, before the database answers.
        showContent();
        // Returning true consumes the long press; the dialog gets the text exactly as shown at
        // that moment.
        binding.txtContent.setOnLongClickListener(v -> {
            // getActivity is cast to AppCompatActivity, so the host activity has to be one.
            DialogUtil.showCoppyDialog((AppCompatActivity) getActivity(), binding.txtContent.getText().toString());
            return true;
        });
        // LodeOnlineUtil's own listener on the node is called first, so get() then holds the new text.
        FirebaseUtil.getDatabase().getReference().child(Key.CHOI_ONLINE).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The snapshot is ignored here; the text is read again from LodeOnlineUtil.
                showContent();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return binding.getRoot();
    }

    private void showContent() {
        binding.txtContent.setText(LodeOnlineUtil.get().getContent_choi_online());
    }
}
