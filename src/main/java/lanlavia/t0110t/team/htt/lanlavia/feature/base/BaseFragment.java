package lanlavia.t0110t.team.htt.lanlavia.feature.base;

import androidx.fragment.app.Fragment;

/**
 * Common base of the app's fragments.
 */
public class BaseFragment extends Fragment {
}
