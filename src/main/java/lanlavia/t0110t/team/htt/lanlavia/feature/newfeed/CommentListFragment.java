/*
 * Shows one post in a full-screen dialog with its author, a live like icon and count, and a live
 * comment list, and lets the signed-in user like it or comment on it. The post either arrives
 * serialized in the arguments or, when only its id is known, is read once from the database; a
 * missing post dismisses the dialog. showPost stores the post in nf, and both the like button and
 * sendComment check nf, so neither acts before a post is known. A sent comment is stored under a
 * pushed key of the post's comment node, and a push notification follows.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.databinding.DialogListCommentBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.adapter.CommentAdapter;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.LikeModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbNewFeedDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbUserDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification.PushNotifactionHelper;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog with a post, its likes and its comments, and an input that adds a comment
 * under comment/<postId>.
 */
public class CommentListFragment extends DialogFragment {

    /**
     * Argument keys; each newInstant overload sets exactly one of them.
     */
    private static final String KEY_POST = "KEY_POST";
    private static final String KEY_POST_ID = "KEY_POST_ID";
    private DialogListCommentBinding binding;
    private CommentAdapter adapter;
    /**
     * The post on screen; it stays null until showPost runs, which on the id path happens only
     * after the database read returns.
     */
    private NfModel nf;

    /**
     * Carries the whole post, so the view can be filled without waiting for a database read.
     */
    public static CommentListFragment newInstant(NfModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_POST, model);
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used from a notification, which knows only the post id: the post is loaded first.
     */
    public static CommentListFragment newInstant(String postId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_POST_ID, postId);
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, and the app theme instead of a dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_list_comment, container, false);
        adapter = new CommentAdapter(requireContext());
        binding.rvView.setAdapter(adapter);
        ViewUtil.setupVerticalRecyclerView(getContext(), binding.rvView);
        binding.like.setOnClickListener(v -> {
            // Clicks made while the post is still loading by id are ignored.
            if (nf != null) FbNewFeedDb.pushLike(nf);
        });
        // sendComment's boolean goes back to the input view; false means nothing was sent because
        // there is no signed-in user or no post yet.
        binding.input.setInputListener(this::sendComment);

        Bundle bundle = requireArguments();
        // A serialized post takes precedence; the id is read only when no post was passed.
        NfModel model = (NfModel) bundle.getSerializable(KEY_POST);
        if (model != null) {
            showPost(model);
        } else {
            // A single read, so later edits to the post itself are not followed, unlike its likes
            // and comments.
            FbNewFeedDb.findById(bundle.getString(KEY_POST_ID)).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    NfModel post = dataSnapshot.getValue(NfModel.class);
                    // The post may have been deleted since the notification was sent.
                    if (post == null) dismissAllowingStateLoss();
                    else showPost(post);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                }
            });
        }
        return binding.getRoot();
    }

    /**
     * Binds the post, then starts three reads: the author once, and likes and comments as
     * continuous listeners that rebuild their whole list on every change to their node.
     */
    private void showPost(NfModel model) {
        nf = model;
        binding.setNf(model);
        FbUserDb.findUserByUid(model.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                binding.setUser(dataSnapshot.getValue(User.class));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        FbNewFeedDb.findLikes(model.getId()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each like child is read as a LikeModel, and the list goes to the same binding
                // helpers that draw the icon and counter elsewhere.
                List<LikeModel> likes = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    likes.add(snapshot.getValue(LikeModel.class));
                }
                BindingAdapters.bindLikeIcon(binding.like, likes);
                BindingAdapters.bindLikeCounter(binding.txtNumberLike, likes);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
        FbNewFeedDb.findComments(model.getId()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Comments keep the order the snapshot gives its children. The list goes both to
                // the binding and to the adapter, which then looks up each sender.
                List<Message> comments = new ArrayList<>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    comments.add(snapshot.getValue(Message.class));
                }
                binding.setListComment(comments);
                adapter.refresh(comments);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Builds a Message whose idReceiver is the post id rather than a user, stamped with the device
     * clock. It takes a fresh push key from the post's comment node, records that key in the
     * message, stores the message under it and then sends a notification with the post and text.
     * The write is not awaited, so true means only that it was started.
     */
    private boolean sendComment(CharSequence input) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null || nf == null) return false;
        String text = input.toString();
        Message comment = new Message();
        comment.text = text;
        comment.idSender = user.getUid();
        comment.idReceiver = nf.getId();
        comment.timestamp = System.currentTimeMillis();
        DatabaseReference dbRef = FbNewFeedDb.findComments(nf.getId());
        // push() only produces a new unique child key on the client; the value is written by the
        // setValue that follows.
        comment.key = dbRef.push().getKey();
        dbRef.child(comment.key).setValue(comment);
        PushNotifactionHelper.pushFcmNotification(user, nf, text);
        return true;
    }
}
