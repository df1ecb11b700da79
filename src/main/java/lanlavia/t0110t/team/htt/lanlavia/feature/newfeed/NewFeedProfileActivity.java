/*
 * Lists the posts of the user passed in the intent and uses that user's display name as the title.
 * The adapter is both the list's adapter and the value listener of FbNewFeedDb.findFromUser, so
 * every change to that query refills and re-sorts the list.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityNewfeedProfileBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.adapter.NewFeedAdapter;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbNewFeedDb;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

/**
 * A user's wall: the posts that user wrote, newest first.
 */
public class NewFeedProfileActivity extends AppCompatActivity {

    private static final String KEY_USER = "KEY_USER";

    /**
     * The user travels as an intent extra and is read back with getSerializableExtra in onCreate.
     */
    public static void startThis(Activity activity, User user) {
        Intent intent = new Intent(activity, NewFeedProfileActivity.class);
        intent.putExtra(KEY_USER, user);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewfeedProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_newfeed_profile);
        // The activity has to be started through startThis; without the extra, user is null and
        // the title line fails.
        User user = (User) getIntent().getSerializableExtra(KEY_USER);
        setTitle(user.displayName);
        NewFeedAdapter adapter = new NewFeedAdapter(this);
        binding.rv.setAdapter(adapter);
        ViewUtil.setupVerticalRecyclerView(this, binding.rv);
        FbNewFeedDb.findFromUser(user).addValueEventListener(adapter);
    }
}
