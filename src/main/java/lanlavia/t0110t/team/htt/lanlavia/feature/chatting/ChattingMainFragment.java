package lanlavia.t0110t.team.htt.lanlavia.feature.chatting;

import lanlavia.t0110t.team.htt.lanlavia.feature.base.BaseFragment;

// TODO skeleton: written by the issue that owns this screen.
public class ChattingMainFragment extends BaseFragment {
}
