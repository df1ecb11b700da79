/*
 * Puts images into ImageViews through Glide: user avatars and covers from the user's avatar link,
 * plain links or storage references with one shared cache-everything option set, and room avatars.
 * When there is no user or an avatar load fails, a 60 by 60 rounded TextDrawable tile with one
 * letter of the name is shown instead. Room avatars are always such tiles. Their letter comes from
 * the other participant's name, which is parsed out of the room name by checking each part against
 * the signed-in Firebase user.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.glide;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;

import lanlavia.t0110t.team.htt.lanlavia.App;
import lanlavia.t0110t.team.htt.lanlavia.model.chatting.privatechat.Room;
import lanlavia.t0110t.team.htt.lanlavia.model.user.User;
import lanlavia.t0110t.team.htt.lanlavia.util.preference.PreferenUtil;

public class GlideUtil {

    private static final DiskCacheStrategy CACHE_ALL = DiskCacheStrategy.ALL;

    /**
     * Shared by both display overloads. DiskCacheStrategy.ALL keeps both the source data and the
     * decoded result on disk, and dontAnimate skips the fade when an image is swapped in.
     */
    private static RequestOptions requestOptionsDetail = RequestOptions.diskCacheStrategyOf(CACHE_ALL)
            .fitCenter()
            .dontAnimate()
            .dontTransform();

    /**
     * A null user gets the "*" tile on a random palette color with no network request. Otherwise
     * the avatar link is loaded, and if Glide reports a failure the tile uses the user's first
     * letter and user.getColor(); for example, displayName "Binh" gives a "B" tile.
     */
    public static void displayAvatar(final ImageView imageView, final User user) {
        if (imageView == null)
            return;

        try {

            if (user == null) {
                setDefaulAvatar(imageView, null);
            } else {
                // The request uses the view's context, so it follows that screen's lifecycle. It
                // targets a SimpleTarget rather than the view, so the drawable reaches the view
                // only through the setImageDrawable calls below.
                Glide.with(imageView.getContext()).load(user.avatarLink)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(
                                    GlideException e, Object model,
                                    Target<Drawable> target, boolean isFirstResource) {

                                setDefaulAvatar(imageView, user);

                                // Returning false lets Glide go on to notify the target as well.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource,
                                                           Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {

                                imageView.setImageDrawable(resource);

                                return false;
                            }
                        })

                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<?
                                    super Drawable> transition) {
                                imageView.setImageDrawable(resource);
                            }
                        });
            }


        } catch (Exception e) {
            // An exception thrown while starting the request is only printed, and the view keeps
            // what it showed before.
            e.printStackTrace();
        }
    }

    /**
     * Unlike displayAvatar, this shows no tile for a null user or a failed load; the avatar link
     * goes straight into the view.
     */
    public static void displayCover(ImageView imageView, User user) {
        if (imageView == null)
            return;

        if (user == null)
            return;

        Glide.with(imageView.getContext())
                .load(user.avatarLink)
                .into(imageView);
    }

    /**
     * A null user gets "*" and a random palette color. The tile is 60 by 60 with corner radius 10.
     * If building it with the chosen color throws, it is rebuilt the same way in black.
     */
    private static void setDefaulAvatar(ImageView imageView, User user) {

        String firstLetter = getFirstLetterOfName(user);

        Drawable drawRound;

        int color = user == null ? PreferenUtil.getRandomColor() : user.getColor();

        try {
            drawRound = TextDrawable.builder().beginConfig().width(60).height(60).endConfig()
                    .buildRoundRect(
                            firstLetter,
                            color,
                            10);
        } catch (Exception e) {
            drawRound = TextDrawable.builder().beginConfig().width(60).height(60).endConfig()
                    .buildRoundRect(
                            firstLetter,
                            Color.BLACK,
                            10);
        }

        imageView.setImageDrawable(drawRound);
    }

    private static void setDefaulRoomAvatar(ImageView imageView, Room room) {

        String firstLetter = getFirstLetterOfName(room);

        Drawable drawRound;

        // A fresh random pick on every call, so the same room may show a different color each time
        // it is bound.
        int randomColor = PreferenUtil.getRandomColor();

        try {
            drawRound = TextDrawable.builder().beginConfig().width(60).height(60).endConfig()
                    .buildRoundRect(
                            firstLetter,
                            randomColor,
                            10);
        } catch (Exception e) {
            drawRound = TextDrawable.builder().beginConfig().width(60).height(60).endConfig()
                    .buildRoundRect(
                            firstLetter,
                            Color.BLACK,
                            10);
        }

        imageView.setImageDrawable(drawRound);
    }

    /**
     * No remote image is loaded for rooms. A non-null room always gets the letter tile, and a null
     * view or room leaves the view untouched.
     */
    public static void displayRoomAvatar(ImageView imageView, Room room) {

        if (imageView == null) {
            return;
        }

        if (room == null) {
            return;
        }

        setDefaulRoomAvatar(imageView, room);
    }

    /**
     * Returns "*" for a null user or a null or empty display name, otherwise the first char; for
     * example, "An" gives "A".
     */
    private static String getFirstLetterOfName(User user) {

        if (user == null) {
            return "*";
        }

        if (user.displayName == null || user.displayName.isEmpty()) {
            return "*";
        }

        return user.displayName.substring(0, 1);
    }

    private static String getFirstLetterOfName(Room room) {
        // Takes the first char of the resolved name; for example, "Unknown" gives "U", and an empty
        // name gives "*".
        return getFirstLetterOfName(getRoomName(room));
    }

    /**
     * An empty string makes substring throw, and the catch turns that into "*"; null is handled
     * before the try.
     */
    private static String getFirstLetterOfName(String name) {

        if (name == null) {
            return "*";
        }

        try {
            return name.substring(0, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "*";
        }
    }

    /**
     * Resolves the other participant's name. For example, "An<-ID->u1<-->Binh<-ID->u2" seen by uid
     * u1 gives "Binh". Returns "Unknown" when there is no room or room name, no signed-in user, or
     * every segment contains the uid.
     */
    private static String getRoomName(Room room) {
        String roomName = "Unknown";

        if (room == null || room.name == null)
            return roomName;

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        if (firebaseUser == null) {
            return roomName;
        }

        // room name has the form  name<-ID->uid<-->name<-ID->uid

        String[] users = room.name.split("<-->");

        // The first segment whose text does not contain the uid as a substring is chosen, and its
        // part before "<-ID->" is the name. The loop stops there.
        for (String user : users) {
            if (!user.contains(firebaseUser.getUid())) {
                roomName = user.split("<-ID->")[0];
                break;
            }
        }

        return roomName;
    }

    /**
     * Uses the application context, so the request is not cancelled when a screen goes away.
     */
    public static void display(StorageReference storageReference, ImageView mImage) {
        Glide.with(App.get()).load(storageReference).apply(requestOptionsDetail).into(mImage);
    }

    public static void display(String link, final ImageView mImage) {

        // Setting the drawable here and then returning false means Glide's view target sets the
        // same drawable again. On failure, false leaves the outcome to Glide and the view target.
        Glide.with(App.get()).load(link).apply(requestOptionsDetail).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mImage.setImageDrawable(resource);

                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(mImage);
    }
}
