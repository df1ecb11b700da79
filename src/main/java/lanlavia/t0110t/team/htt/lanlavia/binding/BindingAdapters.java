/*
 * Static adapters that data binding calls when a layout sets the matching attribute. Each one
 * turns a bound value into a view change: visibility, like counts and icons, avatars and covers
 * through GlideUtil, chat room name, last message, read state and time, profile field icons and
 * taps, fonts, and follow state. Several adapters compare data with the signed-in Firebase user
 * and return early, leaving the view unchanged, when there is none. Relative times come from
 * TimeAgo, and the phone field's dash formatting comes from PhoneNumberTextWatcher.
 */
package lanlavia.t0110t.team.htt.lanlavia.binding;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.feature.newfeed.model.LikeModel;
import lanlavia.t0110t.team.htt.lanlavia.feature.profile.ProfileFragment;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.gamer.GamerModel;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.model.user.UserRecent;
import lanlavia.t0110t.team.htt.lanlavia.util.glide.GlideUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BindingAdapters {

    /**
     * Chooses the icon and the input behaviour that bindIconEdit gives a profile EditText.
     */
    public enum ItemFieldProfileType {
        NAME,
        GENDER,
        BIRTHDAY,
        PHONE,
        FB_LINK
    }

    @BindingAdapter("showHide")
    public static void showHide(final View view, final boolean show) {
        // GONE frees the view's space in the layout, unlike showInvisible, which keeps it.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("newfeed_bind")
    public static void bindLikeCounter(TextView textView, List<LikeModel> list){

        // The text stays "0" for a null list, because size() then throws and the exception is
        // swallowed.
        String count = "0";

        try {
            count = String.valueOf(list.size());
        } catch (Exception e){

        }

        textView.setText(count);
    }


    @BindingAdapter("newfeed_like")
    public static void bindLikeIcon(ImageView imageView, List<LikeModel> list){

        // Probe that carries only the current user's id; contains() relies on LikeModel.equals, so
        // it matches the user's like only if equals compares user ids.
        LikeModel myLike = new LikeModel();
        myLike.setUserid(FirebaseAuth.getInstance().getUid());

        boolean activate = false;
        if(list != null) {
             if (list.contains(myLike)) {
                 activate = true;
             }
        }
        imageView.setActivated(activate);
    }

    @BindingAdapter("textColor")
    public static void bindTextColor(TextView textView, User user) {
        // A null user gets a random color from PreferenUtil, so the color can differ on each
        // rebind.
        int color = user == null ? PreferenUtil.getRandomColor() : user.getColor();
        textView.setTextColor(color);
    }

    @BindingAdapter({"thumbnail_room"})
    public static void bindAvatarRoom(final ImageView imageView, final Room room) {

        // A null room gets the drawn placeholder instead of a loaded image.
        if (room == null) {
            setDefaulRoomAvatar(imageView);
            return;
        }

        GlideUtil.displayRoomAvatar(imageView, room);
    }



    @BindingAdapter("apps")
    public static void bindIconApp(final ImageView imageView, final AppModel model){
        // The storage address is built from the model's image file name plus ".jpg". A null model
        // leaves whatever image the view already shows.
        if(model == null)return;
        GlideUtil.display(
                "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/app%2F"
                        +model.getImage_file_name()
                        +".jpg?alt=media", imageView);
    }

    @BindingAdapter("gamers")
    public static void bindIconGamer(final ImageView imageView, final GamerModel model){
        if(model == null)return;
        // Same pattern as bindIconApp, but the file is named after the gamer's id under a "gamers"
        // folder.
        GlideUtil.display(
                "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/gamers%2F"
                        +model.id
                        +".jpg?alt=media", imageView);
    }

    @BindingAdapter("imageUrl")
    public static void bindImageUrl(final ImageView imageView, final String url){
        if(url == null)return;
        GlideUtil.display(url, imageView);
    }

    @BindingAdapter("showInvisible")
    public static void showInvisible(final View view, final boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * shortEdge is ignored. The height is set once the view is laid out, since before layout its
     * width is 0.
     */
    @BindingAdapter("showSquareHeight")
    public static void bindSquareImage(final ImageView imageView, final Integer shortEdge) {
        imageView.post(() -> {
            imageView.getLayoutParams().height = imageView.getWidth();
            imageView.requestLayout();
        });
    }

    /**
     * Draws a 60 by 60 rounded square with "*" in the second palette color and a corner radius of
     * 10.
     */
    private static void setDefaulRoomAvatar(ImageView imageView) {
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(60)
                .height(60)
                .endConfig()
                .buildRoundRect("*", PreferenUtil.colors[1], 10);
        imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("chat_msg")
    public static void setRoomMessage(final TextView textView, final Room room) {
        // The placeholder is set first so that a null room or message still replaces the text a
        // recycled row held before.
        textView.setText("***");
        if (room == null)return;
        if(room.last_message == null)return;
        textView.setText(room.last_message);
    }

    @BindingAdapter({"chat_renState"})
    public static void renStateMessage(final ViewGroup layoutMessageContent, final Room room) {

        if (room == null) return;
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) return;

        // Only direct TextView children are collected, so TextViews nested deeper keep their
        // typeface.
        List<TextView> textViews = new ArrayList<>();
        for (int i = 0; i < layoutMessageContent.getChildCount(); i++) {
            View v = layoutMessageContent.getChildAt(i);
            if (v instanceof TextView) {
                textViews.add((TextView) v);
            }
        }
        // Bold marks a room as unread. It is normal only when reader_ids lists the current user's
        // uid: ["u1"] with uid u1 gives normal, while null or ["u2"] gives bold.
        if (room.reader_ids == null) {
            for (TextView textView : textViews) {
                textView.setTypeface(null, Typeface.BOLD);
            }
        } else {
            if (room.reader_ids.contains(firebaseUser.getUid())) {
                for (TextView textView : textViews) {
                    textView.setTypeface(null, Typeface.NORMAL);
                }
            } else {
                for (TextView textView : textViews) {
                    textView.setTypeface(null, Typeface.BOLD);
                }
            }
        }
    }

    @BindingAdapter({"chat_updDate"})
    public static void setRoomLastDate(final TextView textView, final Room room) {
        if (room == null) return;
        // last_time is read as epoch milliseconds and turned into relative text.
        bindTimeAgo(textView, room.last_time);
    }

    @BindingAdapter({"roomName"})
    public static void setRoomName(final TextView textView, @Nullable Room room) {
        try {
            // Any exception from getRoomName is printed and the view keeps its previous text.
            textView.setText(getRoomName(room));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * room.name is a list of entries joined by "<-->", each shaped "displayName<-ID->uid". For
     * "Ann<-ID->u1<-->Bob<-ID->u2" and current uid u1, the first entry contains u1 and is skipped,
     * so the result is "Bob". The match is by substring, and the result is "Unknown" when no room,
     * name or user exists or when every entry contains the uid.
     */
    public static String getRoomName(@Nullable Room room) {
        if (room == null || room.name == null) return "Unknown";
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) return "Unknown";
        for (String entry : room.name.split("<-->")) {
            if (!entry.contains(firebaseUser.getUid())) {
                return entry.split("<-ID->")[0];
            }
        }
        return "Unknown";
    }

    @BindingAdapter({"bindTimeAgo"})
    public static void bindTimeAgo(final TextView textView, final long timestamp) {
        // A new TimeAgo is built on each call so it reads strings from the view's own context.
        TimeAgo ago = new TimeAgo(textView.getContext());
        textView.setText(ago.timeAgo(new Date(timestamp)));
    }


    private static void bindFormatNumberPhone(EditText editText) {
        // Each call adds a watcher that inserts dashes while the user types.
        editText.addTextChangedListener(new PhoneNumberTextWatcher(editText));
    }

    @BindingAdapter("drawableLeft")
    public static void bindIconLeft(EditText editText, int gameType) {
        // gameType is ignored and the same game icon is always set.
        editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_game_orange_24dp, 0, 0, 0);
    }

    @BindingAdapter({"fieldType", "profileFragment"})
    public static void bindIconEdit(EditText editText, ItemFieldProfileType fieldType, ProfileFragment profileFragment) {
        // Each field type sets its own leading icon; only GENDER, BIRTHDAY and PHONE change input
        // behaviour.
        switch (fieldType) {
            case NAME:
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_person_primary_24dp, 0, 0, 0);
                break;
            case GENDER:
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_gender_primary_24dp, 0, 0, 0);
                // The field is not focusable, so a tap opens no keyboard. The click listener calls
                // the fragment's dialog method instead, and does nothing when no fragment is
                // bound.
                editText.setFocusable(false);
                editText.setLongClickable(false);
                editText.setOnClickListener(v -> {
                    if (profileFragment == null) return;
                    profileFragment.showGenderDialog();
                });
                break;
            case BIRTHDAY:
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_cake_primary_24dp, 0, 0, 0);
                editText.setFocusable(false);
                editText.setLongClickable(false);
                editText.setOnClickListener(v -> {
                    if (profileFragment == null) return;
                    profileFragment.showBirthDayDialog();
                });
                break;
            case PHONE:
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_phone_primary_24dp, 0, 0, 0);
                // Numeric phone input plus dash formatting as the user types.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
                bindFormatNumberPhone(editText);
                break;
            case FB_LINK:
                editText.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_fb_logo, 0, 0, 0);
                break;
        }
    }

    @BindingAdapter({"thumbnail_avatar2"})
    public static void bindAvatar(final ImageView imageView, @Nullable UserRecent userRecent) {
        if (userRecent == null) return;
        // The UserRecent is wrapped in a User so that GlideUtil's User-based avatar loader serves
        // both types.
        GlideUtil.displayAvatar(imageView, new User(userRecent));
    }

    @BindingAdapter({"thumbnail_avatar"})
    public static void bindAvatar(final ImageView imageView, User user) {
        GlideUtil.displayAvatar(imageView, user);
    }

    @BindingAdapter({"thumbnail_cover2"})
    public static void bindCover(final ImageView imageView, @Nullable UserRecent userRecent) {
        if (userRecent == null) return;
        GlideUtil.displayCover(imageView, new User(userRecent));
    }

    @BindingAdapter(value = {"recycleview_grid_stagger"})
    public static void bindGridStagger(RecyclerView recyclerView, int spanCount) {
        // spanCount sets how many staggered columns the list shows.
        ViewUtil.setupStaggeredVerticalRecyclerView(recyclerView, spanCount);
    }

    /**
     * Maps each value to one Roboto font file under assets/fonts/roboto in bindFont.
     */
    public enum FontStyle {
        SanBold,
        SanBoldItalic,
        SanItalic,
        SanRegular
    }

    @BindingAdapter("textFont")
    public static void bindFont(TextView textView, FontStyle fontStyle) {
        // createFromAsset loads the font file again on every bind.
        switch (fontStyle) {
            case SanBold:
                textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/roboto/Bold.ttf"));
                break;
            case SanBoldItalic:
                textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/roboto/BoldItalic.ttf"));
                break;
            case SanItalic:
                textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/roboto/Italic.ttf"));
                break;
            case SanRegular:
                textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/roboto/Regular.ttf"));
                break;
        }
    }

    @BindingAdapter("user_im_following")
    public static void bindIconFollowing(@Nullable ImageView imageView, @Nullable User user) {

        if (user == null) return;

        if (imageView == null) return;

        // With no signed-in user, the icon is left as it was.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) return;
        // No follower list means nobody follows yet.
        if (user.follow_ids != null && user.follow_ids.contains(firebaseUser.getUid())) {
            imageView.setImageResource(R.drawable.ic_check_18dp);
        } else {
            imageView.setImageResource(R.drawable.ic_add_18dp);
        }
    }

    @BindingAdapter("user_im_following_text")
    public static void bindTextFollowing(@Nullable TextView textView, @Nullable User user) {

        if (user == null) return;

        if (textView == null) return;

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) return;
        // Same rule as bindIconFollowing: "Following" only when follow_ids lists the current uid.
        if (user.follow_ids != null && user.follow_ids.contains(firebaseUser.getUid())) {
            textView.setText("Following");
        } else {
            textView.setText("Follow");
        }
    }


}
