/*
 * Builds and shows popup option menus for a user, a news-feed post wrap, a private chat and the
 * public chat, each anchored to the tapped view. Each method inflates a menu resource and then
 * returns without showing anything when nobody is signed in through FirebaseAuth or the target is
 * null. Otherwise it adjusts item visibility and registers a click listener that routes to
 * ViewProfileActivity, Room.createRoom, ActionUtil or FbNewFeedDb. The menu is displayed through a
 * MenuPopupHelper built on the PopupMenu's own MenuBuilder, and the listener set on the PopupMenu
 * handles the clicks.
 */
package lanlavia.t0110t.team.htt.lanlavia.common;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.google.firebase.auth.FirebaseAuth;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.NfWrap;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ViewProfileActivity;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.dialog.ConfirmDialogListener;
import lanlavia.t0110t.team.htt.lanlavia.util.dialog.DialogUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbNewFeedDb;
import lanlavia.t0110t.team.htt.lanlavia.util.user.UserUtil;

public class ActionUser {

    /**
     * Shows the profile and private-chat menu for user. The private-chat entry is hidden whenever
     * UserUtil.isYourSelf(user) is true.
     */
    public static void OptionUserClick(Activity activity, User user, View viewAnchorOp) {
        PopupMenu popup = new PopupMenu(viewAnchorOp.getContext(), viewAnchorOp);
        popup.getMenuInflater().inflate(R.menu.menu_option_avatar, popup.getMenu());

        // The auth and null checks come after inflation, so a signed-out session or a null user
        // leaves the inflated menu unshown and nothing happens.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) { return; }
        if (user == null) { return; }

        popup.getMenu().findItem(R.id.private_chat).setVisible(!UserUtil.isYourSelf(user));

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.view_profile:
                    ViewProfileActivity.startThis(activity, user);
                    break;
                case R.id.private_chat:
                    Room.createRoom(activity, user);
                    break;
            }
            // Returning false reports the click as not consumed. Any item id not listed in the
            // switch does nothing.
            return false;
        });

        MenuPopupHelper cMenuHelper = new MenuPopupHelper(viewAnchorOp.getContext(), (MenuBuilder) popup.getMenu(), viewAnchorOp);
        cMenuHelper.show();
    }

    /**
     * Menu for a news-feed entry. The person acted on comes from wrap.getUser(), and the method
     * returns silently if the wrap or that user is missing.
     */
    public static void OptionNewFeedClick(Activity activity, NfWrap wrap,View viewAnchorOp) {
        PopupMenu popup = new PopupMenu(viewAnchorOp.getContext(), viewAnchorOp);
        popup.getMenuInflater().inflate(R.menu.menu_option_newfeed, popup.getMenu());

        if (FirebaseAuth.getInstance().getCurrentUser() == null) return;
        if (wrap == null) return;

        User user = wrap.getUser();
        if (user == null) { return; }

        popup.getMenu().findItem(R.id.private_chat).setVisible(!UserUtil.isYourSelf(user));
        // Delete is offered only when UserUtil.isAdmin() is true, whoever the post's user is.
        popup.getMenu().findItem(R.id.delete).setVisible(UserUtil.isAdmin());
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.view_profile:
                    ViewProfileActivity.startThis(activity, user);
                    break;
                case R.id.private_chat:
                    Room.createRoom(activity,user);
                    break;
                case R.id.delete:
                    // Deletion waits for confirmation. The left action does nothing, and only the
                    // right action removes wrap.getModel() through FbNewFeedDb.
                    DialogUtil.showConfirmDialog(activity, "Delete?", new ConfirmDialogListener() {
                        @Override
                        public void onActionLeft() {

                        }

                        @Override
                        public void onActionRight() {
                            FbNewFeedDb.delete(wrap.getModel());
                        }
                    });

                    break;
            }
            return false;
        });

        MenuPopupHelper cMenuHelper = new MenuPopupHelper(viewAnchorOp.getContext(), (MenuBuilder) popup.getMenu(), viewAnchorOp);
        cMenuHelper.show();
    }

    /**
     * Private-chat menu. It adds a send_image item that opens the camera or gallery chooser
     * through ActionUtil.selectPhotoToSend.
     */
    public static void OptionPrivateChat(Activity activity,User user, View viewAnchorOp) {
        PopupMenu popup = new PopupMenu(viewAnchorOp.getContext(), viewAnchorOp);
        popup.getMenuInflater().inflate(R.menu.menu_option_private_chat, popup.getMenu());

        if (FirebaseAuth.getInstance().getCurrentUser() == null) return;
        if (user == null) return;

        popup.getMenu().findItem(R.id.private_chat).setVisible(!UserUtil.isYourSelf(user));
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.view_profile:
                    ViewProfileActivity.startThis(activity, user);
                    break;
                case R.id.private_chat:
                    Room.createRoom(activity,user);
                    break;
                case R.id.send_image:
                    ActionUtil.selectPhotoToSend(activity);
                    break;
            }
            return false;
        });

        MenuPopupHelper cMenuHelper = new MenuPopupHelper(viewAnchorOp.getContext(), (MenuBuilder) popup.getMenu(), viewAnchorOp);
        cMenuHelper.show();
    }

    /**
     * Public-chat menu. It has no target user and builds the popup on the activity itself, so a
     * null activity returns before anything else.
     */
    public static void OptionUserWave(Activity activity, View viewAnchorOp) {
        if(activity==null) return;
        PopupMenu popup = new PopupMenu(activity, viewAnchorOp);
        popup.getMenuInflater().inflate(R.menu.menu_option_public, popup.getMenu());

        if (FirebaseAuth.getInstance().getCurrentUser() == null) { return; }

        // The private_chat item is forced visible here. Choosing it sends the wave_chat string to
        // the public chat through sendMessageToPublic, which may show a full-screen ad first.
        popup.getMenu().findItem(R.id.private_chat).setVisible(true);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.private_chat:
                    ActionUtil.sendMessageToPublic(activity, activity.getString(R.string.wave_chat));
                    break;
                case R.id.send_image:
                    ActionUtil.selectPhotoToSend(activity);
                    break;
            }
            return false;
        });

        MenuPopupHelper cMenuHelper = new MenuPopupHelper(activity, (MenuBuilder) popup.getMenu(), viewAnchorOp);
        cMenuHelper.show();
    }

}
