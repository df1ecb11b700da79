package lanlavia.t0110t.team.htt.lanlavia.feature.lode;

import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;

// TODO skeleton: written by the issue that owns this screen.
public class ChoiOnlineFragment extends BaseFragment {
}
