package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed;

import androidx.fragment.app.DialogFragment;

import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;

// TODO skeleton: written by the news-feed issue.
public class CommentListFragment extends DialogFragment {
    public static CommentListFragment newInstant(NfModel model) {
        return new CommentListFragment();
    }

    public static CommentListFragment newInstant(String postId) {
        return new CommentListFragment();
    }
}
