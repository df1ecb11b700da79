package lanlavia.t0110t.team.htt.lanlavia.util.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import lanlavia.t0110t.team.htt.lanlavia.util.link.LinkUtil;

/**
 * Starts other screens and apps.
 */
public class LaunchUtil {
    /**
     * getPhoto treats this code as the camera, so startTakePhoto must be given it for the photo to
     * be found.
     */
    public static final int REQUEST_TAKE_PHOTO = 555;
    /** Where the camera started by startTakePhoto writes its picture. */
    private static Uri takenPhoto;

    /**
     * Starts the intent; an ActivityNotFoundException reaches the caller.
     */
    public static void start(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * Opens the installed app, or its store page when it is not installed.
     */
    public static void startByPackageName(Context context, String packageName) {
        // null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            // LinkGooglePlay is followed directly by the package name to form the store page.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LinkUtil.LinkGooglePlay + packageName));
        }
        // Needed when context is not an Activity; starting an activity from outside one without it
        // throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startTakePhoto(Activity activity, int requestCode) {
        // The timestamp gives each capture its own file in the cache directory.
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for this package whose paths cover the
        // cache directory; otherwise getUriForFile throws.
        takenPhoto = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takenPhoto);
        // Lets the camera app write to the file behind the uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startGalleryPick(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picture that the camera (request 555) or the gallery handed back to onActivityResult.
     */
    public static Uri getPhoto(int requestCode, Intent data) {
        // With EXTRA_OUTPUT the camera returns no data; the picture is at the uri stored by
        // startTakePhoto, which holds one capture at a time.
        if (requestCode == REQUEST_TAKE_PHOTO) return takenPhoto;
        // A cancelled pick returns null data, so null comes back.
        return data == null ? null : data.getData();
    }
}
