/*
 * Configures a RecyclerView with a freshly built layout manager for list, horizontal, grid or
 * staggered display. Every method attaches its new manager, turns off clipping to padding and
 * declares the view fixed in size, and one also adds a divider line. The methods share no state
 * and can be called in any order, but each call replaces the view's current layout manager.
 */
package lanlavia.t0110t.team.htt.lanlavia.util.recycle;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ViewUtil {

    /**
     * Calling this again on the same RecyclerView adds a second divider, because item decorations
     * accumulate rather than replace each other.
     */
    public static void setupVerticalRecyclerViewDivider(Context context, RecyclerView rv) {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        // With clipping off, items can draw into the padding area while scrolling instead of being
        // cut at the padding edge.
        rv.setClipToPadding(false);
        // Tells RecyclerView that adapter changes never resize the view itself, so it skips a full
        // relayout; the view will not grow or shrink with its content.
        rv.setHasFixedSize(true);
        // The divider uses the RecyclerView's own context and copies the manager's orientation,
        // which is vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rv.getContext(),
                llm.getOrientation());
        rv.addItemDecoration(dividerItemDecoration);
    }

    public static void setupVerticalRecyclerView(Context context, RecyclerView rv) {
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        rv.setClipToPadding(false);
        rv.setHasFixedSize(true);
    }

    public static void setupHorizontalRecyclerView(Context context, RecyclerView rv) {
        // The false flag keeps normal order, so the first item sits at the start edge.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false);
        rv.setLayoutManager(llm);
        rv.setClipToPadding(false);
        rv.setHasFixedSize(true);
    }

    /**
     * Needs no Context; row is the span count, which for vertical orientation is the number of
     * columns.
     */
    public static void setupStaggeredVerticalRecyclerView(RecyclerView rv, int row) {
        StaggeredGridLayoutManager mLayoutManager = new
                StaggeredGridLayoutManager(row, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(mLayoutManager);
        rv.setClipToPadding(false);
        rv.setHasFixedSize(true);
    }

    public static void setupGridRecyclerView(Context context, RecyclerView rv, int row) {
        // The grid scrolls vertically by default, so row is the number of columns.
        GridLayoutManager llm = new GridLayoutManager(context, row);
        rv.setLayoutManager(llm);
        rv.setClipToPadding(false);
        rv.setHasFixedSize(true);
    }
}
