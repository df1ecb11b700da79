/*
 * Runs the public chat room. onCreateView inflates the layout. onActivityCreated then builds the
 * message adapter, wires sending and the wave menu, and sets up the Facebook login button. It also
 * starts a child listener on chatting/public that adds each message both to a local list bound to
 * the layout and to the start of the adapter. Signing in through the embedded button goes through
 * LoginActivity.signIn and, on success, hides the sign-in view. onActivityResult passes Facebook's
 * result on to the callback manager.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUser;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentChattingBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.chatting.wrap.MessageWrap;
import lanlavia.t0110t.team.htt.lanlavia.feature.login.LoginActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.Message;
import lanlavia.t0110t.team.htt.lanlavia.util.adapter.MessageAdapterAds;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The public room: the messages under chatting/public as they arrive, sending text, the wave and
 * picture menu, and the sign-in view for a signed-out user.
 */
public class ChattingFragment extends BaseFragment {

    private FragmentChattingBinding binding;
    private MessageAdapterAds<MessageWrap> adapter;
    /**
     * Every message received, in arrival order; it is handed to the layout's list variable again
     * after each add.
     */
    private final List<Message> messages = new ArrayList<>();
    /**
     * Set in initLogin and read in onActivityResult, so initLogin must have run before any login
     * result comes back.
     */
    private CallbackManager callbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated and the listeners use these views later.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chatting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = ChatAdapters.messages(getContext());
        binding.messagesList.setAdapter(adapter);
        // Returning true marks the text as accepted, which lets the input field clear itself.
        binding.input.setInputListener(input -> {
            ActionUtil.sendMessageToPublic(getActivity(), input.toString());
            return true;
        });
        binding.notifi.setOnClickListener(v -> ActionUser.OptionUserWave(getActivity(), v));
        // initLogin runs before showLoginView, so the button's callback is registered before the
        // view can appear.
        initLogin();
        showLoginView();
        // onChildAdded fires once for each existing child on attach, in key order, and then once
        // for each new child. Only additions are handled, so edited or removed messages stay as
        // first shown.
        FirebaseUtil.getDatabase().getReference().child("chatting").child("public")
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                        Message message = dataSnapshot.getValue(Message.class);
                        // Skipped when the child does not map to a Message.
                        if (message == null) return;
                        messages.add(message);
                        binding.setList(messages);
                        // Added at the start with scrolling on. The wrap gets notifyDataSetChanged
                        // so the list can redraw once the sender is loaded and its avatar string
                        // changes from "Unknown" to JSON.
                        adapter.addToStart(new MessageWrap(message, adapter::notifyDataSetChanged), true);
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                    }

                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
    }

    private void showLoginView() {
        // Signed in means Firebase has a current user; the view is shown only when there is none.
        boolean signedOut = FirebaseAuth.getInstance().getCurrentUser() == null;
        binding.loginView.setVisibility(signedOut ? View.VISIBLE : View.GONE);
    }

    /**
     * Signs in as LoginActivity does, then hides the sign-in view.
     */
    private void initLogin() {
        // Created anew each time the view is set up; onActivityResult forwards into this instance.
        callbackManager = CallbackManager.Factory.create();
        // With setFragment, the login flow's result comes back to this fragment's
        // onActivityResult.
        binding.loginButton.setFragment(this);
        binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // signIn completes asynchronously. On success the current user is set, so calling
                // showLoginView then hides the view.
                LoginActivity.signIn(requireContext().getApplicationContext(), loginResult, user -> showLoginView());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the login button's callback would never hear the result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
