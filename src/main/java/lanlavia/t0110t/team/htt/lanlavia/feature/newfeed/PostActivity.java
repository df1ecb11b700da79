/*
 * Lets the signed-in user write a post with text and an optional picture. Choosing a picture
 * starts the camera or the gallery through ActionUtil. The returned picture is uploaded at once
 * behind a progress dialog, and its download URL is kept and shown. Posting builds an NfModel from
 * the trimmed text and that URL, writes it with FbNewFeedDb.pushPost, sends a notification and
 * closes the screen.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.newfeed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.binding.BindingAdapters;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ActivityPostBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfModel;
import lanlavia.t0110t.team.htt.lanlavia.util.dialog.DialogUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbNewFeedDb;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.notification.PushNotifactionHelper;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.upload.UploadUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;

/**
 * Writes a post: a text and an optional picture, uploaded as soon as it is chosen.
 */
public class PostActivity extends AppCompatActivity {

    private ActivityPostBinding binding;
    /**
     * Download URL of the last picture uploaded; null until an upload succeeds, and replaced when
     * another picture is chosen.
     */
    private String imageUrl;

    public static void startThis(Activity activity) {
        activity.startActivity(new Intent(activity, PostActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post);
        binding.btPhoto.setOnClickListener(v -> ActionUtil.selectPhotoToSend(this));
        binding.btPost.setOnClickListener(v -> post());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 555: camera, 444: gallery, as ActionUtil.selectPhotoToSend starts them.
        if (resultCode != RESULT_OK || (requestCode != LaunchUtil.REQUEST_TAKE_PHOTO && requestCode != 444)) return;
        Uri uri = LaunchUtil.getPhoto(requestCode, data);
        // Every outcome of the upload listener dismisses this dialog.
        AlertDialog progress = DialogUtil.showProgressDialog(this);
        ActionUtil.sendPhotoToNewFeed(uri, new UploadUtil.UploadListener() {
            @Override
            public void onSuccess(Uri url) {
                progress.dismiss();
                imageUrl = url.toString();
                BindingAdapters.bindImageUrl(binding.image, imageUrl);
            }

            @Override
            public void onFailure(Exception e) {
                progress.dismiss();
            }

            @Override
            public void errorUpload() {
                progress.dismiss();
            }
        });
    }

    /**
     * Does nothing without a signed-in user, or when the trimmed text and the picture are both
     * empty. For example, "   " with no picture posts nothing, while a picture alone posts with
     * empty content. The id and the times are not set here.
     */
    private void post() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) return;
        String content = binding.edtContent.getText().toString().trim();
        if (content.isEmpty() && imageUrl == null) return;
        NfModel post = new NfModel();
        post.setUserId(user.getUid());
        post.setContent(content);
        post.setImageUrl(imageUrl);
        FbNewFeedDb.pushPost(post);
        PushNotifactionHelper.pushFcmNotification(user, post);
        // Closes right after starting the write and the notification, without waiting for either
        // to finish.
        finish();
    }
}
