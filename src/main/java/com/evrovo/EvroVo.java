/*
 * Adds badge support to a Material bottom navigation bar by inflating a badge layout into a chosen
 * menu item's view. showBadge and removeBadge both reach the item through the bar's first child,
 * and both decide whether a badge is present from the item's child count. More than two children
 * means a badge is there, and the badge is always the last child. The layout comes from
 * badgeLayoutResId, or a default layout when that field is -1, so the XML constructor must run for
 * a custom layout to apply.
 */
package com.evrovo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class EvroVo extends BottomNavigationView {
    /**
     * -1 means no custom layout, so showBadge falls back to R.layout.notification_badge.
     */
    int badgeLayoutResId = -1;
    public EvroVo(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor reads the custom badge_layout attribute; bars built through the other
     * two use the library's layout.
     */
    public EvroVo(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.evroVo);
        badgeLayoutResId = typedArray.getResourceId(R.styleable.evroVo_badge_layout, -1);
        typedArray.recycle();
    }

    public EvroVo(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showBadge(int index) {
        // The bar's first child is taken as the menu view that holds one item view per menu entry,
        // and index counts from 0.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) this.getChildAt(0);
        View view = bottomNavigationMenuView.getChildAt(index);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // An unbadged item is assumed to hold two children, so a third child means a badge is
            // already present and repeated calls do not stack badges.
            if (viewGroup.getChildCount() > 2) return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) view;


        // attachToRoot is true, so the badge is appended as the item's last child, which is the
        // child removeBadge takes away.
        LayoutInflater.from(getContext())
                .inflate(badgeLayoutResId == -1 ? R.layout.notification_badge : badgeLayoutResId, itemView, true);

    }

    public void removeBadge(int index) {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) this.getChildAt(0);
        View view = bottomNavigationMenuView.getChildAt(index);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Fewer than three children means showBadge added nothing, so there is nothing to
            // remove.
            if (viewGroup.getChildCount() < 3) return;
        }
        BottomNavigationItemView itemView = (BottomNavigationItemView) view;
        itemView.removeViewAt(itemView.getChildCount() - 1);
    }
}
