/*
 * Builds AlertDialogs and shows them at once: a bare spinner, a one-item copy menu, a bound
 * progress layout with a message, and an OK/Cancel confirm that reports the choice through
 * ConfirmDialogListener. The two progress variants return the shown dialog so the caller can
 * dismiss it later, and the others return nothing.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.common.ActionUtil;
import lanlavia.t0110t.team.htt.lanlavia.databinding.ProgressLayoutBinding;

public class DialogUtil {

    public static AlertDialog showProgressDialog(Context context){
        // Returns null for a null context, so callers must check the result before dismissing.
        if (context == null)  return null;
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.theme_dialog)
                .setView(new ProgressBar(context))
                .create();
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            // A transparent window background leaves only the spinner visible, with no dialog card
            // behind it.
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }
        return alertDialog;
    }

    public static void showCoppyDialog(AppCompatActivity activity, String text){

        new AlertDialog.Builder(activity)
                .setItems(new String[]{activity.getString(R.string.coppy_text)}
                        ,(dialog, which) -> {
                            // Copies the text passed in when the dialog was built.
                            ActionUtil.actionCopy(activity, text);
                        }).show();

    }

    /**
     * isCancel tells whether the user may dismiss the dialog.
     */
    public static AlertDialog showProgressDialog(Activity activity, String message, boolean isCancel){
        // Inflated with a null parent because the dialog supplies the container; the message is
        // pushed into the layout's data binding variable.
        ProgressLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.progress_layout, null, false);
        binding.setMessage(message);
        // When isCancel is false, neither the back key nor a touch outside closes the dialog, so
        // the caller must dismiss it.
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(isCancel)
                .create();
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();
        }
        return alertDialog;
    }

    public static void showConfirmDialog(Activity activity, String message, ConfirmDialogListener listener){
        // Closing the dialog other than by a button calls neither callback.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    listener.onActionRight();
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                    listener.onActionLeft();
                })
        .show();

    }
}
