/*
 * Static helpers that show Android toasts from a string or a string-resource id, with a long,
 * short or caller-chosen duration.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.Toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context,String mess){
        Toast.makeText(context,mess, Toast.LENGTH_LONG).show();
    }
    /**
     * The text is resolved with context.getString, so an id that names no string resource throws
     * instead of showing a toast.
     */
    public static void show(Context context,int messageResId){
        Toast.makeText(context,context.getString(messageResId), Toast.LENGTH_LONG).show();
    }
    public static void showToastMessage(Context context, String messageShow){
        Toast.makeText(context, messageShow,Toast.LENGTH_LONG).show();
    }
    /**
     * Shows nothing when either the context or the message is null.
     */
    public static void showShortToastMessage(Context context, String messageShow){
        if(context!=null&&messageShow!=null)
            Toast.makeText(context, messageShow,Toast.LENGTH_SHORT).show();
    }
    public static void showShortToastMessage(Context context,int messageResId){
        if(context!=null)
            Toast.makeText(context, context.getString(messageResId),Toast.LENGTH_SHORT).show();
    }
    /**
     * Puts the toast at the top of the screen, centred horizontally, with zero x and y offsets.
     */
    public static void showShortToastMessageWithPosition(Context context,int messageResId){
        if(context!=null) {
            Toast toast = Toast.makeText(context, context.getString(messageResId), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.TOP,0, 0);
            toast.show();
        }
    }
    /**
     * The duration goes straight to Toast.makeText, so pass Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG; nothing is shown when the context or the message is null.
     */
    public static void showToastMessage(Context context, String messageShow,int duration){
        if(context!=null&&messageShow!=null) {
            Toast.makeText(context, messageShow,duration).show();
        }
    }
    public static void showToastMessage(Context context,int messageResId,int duration){
        if(context!=null) {
            Toast.makeText(context, context.getString(messageResId),duration).show();
        }
    }
}
