/*
 * Callback for a tapped app row, with its adapter position.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.more.moreapp.adapter;

import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;

public interface MoreAppClickListener {
    void onItemClick(AppModel app, int position);
}
