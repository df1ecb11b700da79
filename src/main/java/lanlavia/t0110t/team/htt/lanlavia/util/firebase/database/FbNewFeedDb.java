/*
 * Reads and writes news-feed posts under newfeed, with their likes under likes/{postId} and
 * comments under comment/{postId}. Static helpers return references or queries for callers to
 * read, and push or update posts; pushLike also refreshes the post's updateTime. clearNewFeeds, an
 * instance method, keeps a listener on all posts and prunes everything past the 200 most recently
 * updated. For each pruned post it removes the comments, image, likes and node, so a recent like
 * keeps a post from being pruned.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.firebase.database;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.LikeModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.Toast.ToastUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.FirebaseUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.COMMENT;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.LIKES;
import static lanlavia.t0110t.team.htt.lanlavia.util.firebase.Key.NEW_FEED;

public class FbNewFeedDb {

    public static void pushPost(NfModel model) {

        if (model == null) return;
        DatabaseReference dbRef = FirebaseUtil.getDatabase().getReference().child(Key.NEW_FEED);
        // push() makes a unique key on the client with no network round trip; it becomes the post
        // id before the write, so the stored model carries its own id.
        String id = dbRef.push().getKey();
        model.setId(id);
        model.setCreateTime(new Date().getTime());
        model.setUpdateTime(new Date().getTime());
        dbRef.child(model.getId()).setValue(model);
        // Subscribes this device to an FCM topic named after the post id.
        FirebaseMessaging.getInstance().subscribeToTopic(model.getId());
    }

    /**
     * Writes only the updateTime field and leaves the rest of the post untouched; the model must
     * have a non-null id.
     */
    public static void pushUpdateTime(NfModel model) {

        if (model == null) return;
        FirebaseUtil.getDatabase().getReference().child(Key.NEW_FEED)
                .child(model.getId())
                .child("updateTime").setValue(new Date().getTime());
    }

    public static DatabaseReference findAll() {
        return FirebaseUtil.getDatabase()
                .getReference().child(Key.NEW_FEED);
    }

    public static Query findFromUser(User user) {

        return FirebaseUtil.getDatabase()
                .getReference().child(Key.NEW_FEED)
                .orderByChild("userId")
                .equalTo(user.id);
    }

    public static DatabaseReference findLikes(String id) {

        return FirebaseUtil.getDatabase().getReference().child(Key.LIKES)
                .child(id);
    }

    public static DatabaseReference findById(String id) {

        return FirebaseUtil.getDatabase().getReference().child(Key.NEW_FEED).child(id);
    }

    public static void delete(NfModel model) {

        // Removes only the post node; its likes and comments under their own roots stay in place,
        // unlike in clearNewFeeds.
        findById(model.getId()).removeValue();
    }

    public static void pushLike(NfModel model) {

        DatabaseReference dbRef = FirebaseUtil.getDatabase()
                .getReference().child(Key.LIKES).child(model.getId());

        String userID = FirebaseAuth.getInstance().getUid();

        // Nothing is written when no user is signed in.
        if (userID == null) return;

        LikeModel likeModel = new LikeModel();
        likeModel.setmKey(userID);
        likeModel.setUserid(userID);

        // The like is keyed by user id, so liking twice rewrites the same entry instead of adding
        // a second like.
        dbRef.child(userID).setValue(likeModel);
        // Bumping updateTime moves the post forward in the order clearNewFeeds uses.
        pushUpdateTime(model);
    }

    public static DatabaseReference findComments(String id){

        return FirebaseUtil.getDatabase().getReference().child(Key.COMMENT)
                .child(id);
    }

    public void clearNewFeeds() {

        DatabaseReference databaseReference = FirebaseUtil.getDatabase().getReference()
                .child(NEW_FEED);

        // The listener is never removed, so every later change under newfeed, including its own
        // deletions, reruns this prune.
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                List<NfModel> listNf = new ArrayList<>();

                for ( DataSnapshot snapshot : dataSnapshot.getChildren() ){
                    NfModel nfm = snapshot.getValue(NfModel.class);
                    if ( nfm != null){
                        // Posts saved without an id take their snapshot key, which the removals
                        // below depend on.
                        if ( nfm.getId() == null )
                        nfm.setId(snapshot.getKey());
                        listNf.add(nfm);
                    }
                }

                // Sorts by updateTime, newest first: with o1 at 5 and o2 at 9, x=9 and y=5 give 1,
                // so the post at 9 comes first.
                Collections.sort(listNf, (o1, o2) -> {

                   long x = o2.getUpdateTime(), y = o1.getUpdateTime();

                    return ( x < y ) ? -1 : ( x == y ) ? 0 : 1;
                });

                int overLimit= 0;
                // overLimit is how many posts exceed 200, e.g. 215 posts gives 15.
                for ( int i= 200; i< listNf.size(); i++ ){
                    overLimit++;
                }
                if ( overLimit >0 ){

                    // Index 200 is the 201st most recent post; only this one goes per pass, and
                    // the listener rerun handles the rest.
                    NfModel nfm = listNf.get(200);

                    // Comments go first, then the stored image, then the likes, and finally the
                    // post itself.
                    FirebaseUtil.getDatabase().getReference()
                            .child(COMMENT)
                            .child(nfm.getId())
                            .removeValue();
                   try {
                       // Any exception while resolving the image URL is printed and does not stop
                       // the removal of likes and the post.
                       FirebaseStorage.getInstance()
                               .getReferenceFromUrl(nfm.getImageUrl())
                               .delete();
                   }catch ( Exception e){
                       e.printStackTrace();
                   }

                    FirebaseUtil.getDatabase().getReference()
                            .child(LIKES)
                            .child(nfm.getId())
                            .removeValue();

                    FirebaseUtil.getDatabase().getReference()
                            .child(NEW_FEED)
                            .child(nfm.getId())
                            .removeValue();
                    // Shows overLimit as counted on this pass.
                    ToastUtil.show(App.get(), "Số newfeed đã xóa "+ overLimit);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
}
