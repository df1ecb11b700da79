/*
 * Lists apps read from the Firebase database and opens the one tapped by its package name. A value
 * listener is attached once the activity exists and removed when the view is destroyed. Each
 * snapshot turns its children into AppModel objects, and renderList swaps in a fresh adapter over
 * them. The remaining lifecycle overrides and init methods add no behavior of their own.
 */
package lanlavia.t0110t.team.htt.lanlavia.feature.more.moreapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import lanlavia.t0110t.team.htt.lanlavia.R;
import lanlavia.t0110t.team.htt.lanlavia.databinding.FragmentMoreappBinding;
import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;
import lanlavia.t0110t.team.htt.lanlavia.feature.more.moreapp.adapter.MoreAppAdapter;
import lanlavia.t0110t.team.htt.lanlavia.model.app.AppModel;
import lanlavia.t0110t.team.htt.lanlavia.util.firebase.database.FbAppDb;
import lanlavia.t0110t.team.htt.lanlavia.util.launch.LaunchUtil;
import lanlavia.t0110t.team.htt.lanlavia.util.recycle.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreAppFragment extends BaseFragment {

    private FragmentMoreappBinding binding;
    /**
     * Kept so onDestroyView can remove the exact listener it added.
     */
    private ValueEventListener appListener;


    public MoreAppFragment() {    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moreapp, container, false);
        initView();
        initModel();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // addValueEventListener fires once with current data and again on every change, until
        // onDestroyView removes it.
        appListener = FbAppDb.findAllApp().addValueEventListener(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<AppModel> listApp = new ArrayList<>();
                        // A child with no value maps to null and is skipped. An empty node gives
                        // an empty list, which still replaces the one shown.
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            AppModel model = snapshot.getValue(AppModel.class);
                            if (model == null)
                                continue;
                            listApp.add(model);
                        }
                        renderList(listApp);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                }
        );
    }

    /**
     * Called on every data change. Each call stores the list on the layout binding and builds a
     * new adapter over it instead of updating the old one.
     */
    public void renderList(List<AppModel> apps) {
        binding.setListApp(apps);
        // The click hands the tapped model's package name to LaunchUtil, together with the hosting
        // activity.
        MoreAppAdapter adapter = new MoreAppAdapter(apps, (model, position) -> LaunchUtil.startByPackageName(getActivity(), model.getPackagename()));
        binding.rv.setAdapter(adapter);
        ViewUtil.setupVerticalRecyclerViewDivider(getContext(), binding.rv);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public void initView() {

    }

    public void initModel() {

    }

    private void initActionbar() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the add in onActivityCreated, so a recreated view does not stack a second
        // listener on the same data.
        FbAppDb.findAllApp().removeEventListener(appListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }
}
