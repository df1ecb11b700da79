/*
 * Shows a fixed list of admin tasks and runs the one that is tapped. The adapter inflates an
 * ItemTaskAdminBinding per row, sets its label from the tasks array and binds it at once, and the
 * row's click handler passes the row position to runTask. runTask maps each position to a database
 * clearing call, an announcement, the add-app dialog or the chat manager screen. The array order
 * and the case numbers in runTask must stay in step, since the position is both the label index
 * and the task selector.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.admin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityAdminBinding;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ItemTaskAdminBinding;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbDbChat;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbNewFeedDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;

/**
 * The admin's tasks, one row each; a tap runs the task.
 */
public class AdminActivity extends AppCompatActivity {
    /**
     * Labels by position; positions 0 to 6 match the cases in runTask, and tasks[5] also titles
     * the add-app dialog.
     */
    private final String[] tasks = {
            "Clear old public messages",
            "Clear old private messages",
            "Clear old posts",
            "Clear recent members",
            "Send the wave announcement to the public room",
            "Add an app",
            "Private-chat manager"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAdminBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_admin);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemTaskAdminBinding item = ItemTaskAdminBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // An empty anonymous subclass, needed because RecyclerView.ViewHolder is abstract;
                // the binding is recovered from the view later.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Gets back the binding that inflate attached to the row's root view, so the
                // holder needs no field for it.
                ItemTaskAdminBinding item = DataBindingUtil.getBinding(holder.itemView);
                item.setText(tasks[position]);
                // Binds right away so a recycled row does not briefly show its previous label.
                item.executePendingBindings();
                // The listener is replaced on every bind and captures the position the row was
                // bound at.
                holder.itemView.setOnClickListener(v -> runTask(position));
            }

            @Override
            public int getItemCount() {
                return tasks.length;
            }
        });
    }

    private void runTask(int position) {
        // A position outside 0 to 6 matches no case, so nothing happens.
        switch (position) {
            // Each case makes a new helper object per tap; the activity keeps no instance of them.
            case 0: new FbDbChat().clearMessage(); break;
            case 1: new FbDbChat().clearPrivateMessage(); break;
            case 2: new FbNewFeedDb().clearNewFeeds(); break;
            case 3: new FbUserDb().clearRecentMember(); break;
            case 4: ActionUtil.sendAdsToPublic(this); break;
            case 5: showAddAppDialog(); break;
            case 6: startActivity(new Intent(this, ChatManagerActivity.class)); break;
        }
    }

    private void showAddAppDialog() {
        // The two fields are built in code and stacked vertically in the dialog; their contents
        // are read only when OK is pressed.
        EditText name = new EditText(this);
        name.setHint("Name");
        EditText packageName = new EditText(this);
        packageName.setHint("Package name");
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(name);
        form.addView(packageName);
        new AlertDialog.Builder(this)
                .setTitle(tasks[5])
                .setView(form)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    AppModel appModel = new AppModel();
                    // Both values are trimmed of surrounding spaces before they go into the model.
                    appModel.setName(name.getText().toString().trim());
                    appModel.setPackagename(packageName.getText().toString().trim());
                    // Writes the new app entry through the database returned by FirebaseUtil; the
                    // Cancel button writes nothing.
                    appModel.writeNewAppModel(FirebaseUtil.getDatabase());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
