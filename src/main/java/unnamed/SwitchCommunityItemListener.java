package unnamed;

import android.view.View;

import xyz.dranotra.app.module.channel.SwitchCommunityActivity;

/**
 * Forwards row clicks to SwitchCommunityActivity.handleItemClick with the captured activity. Its
 * boolean result goes back to the adapter unchanged.
 */
public final class SwitchCommunityItemListener implements ItemAdapter.OnItemClickListener {
    private final SwitchCommunityActivity activity;

    private SwitchCommunityItemListener(SwitchCommunityActivity activity) {
        this.activity = activity;
    }

    public static ItemAdapter.OnItemClickListener of(SwitchCommunityActivity activity) {
        return new SwitchCommunityItemListener(activity);
    }

    @Override
    public boolean onItemClick(View view, SubAdapter adapter, AdapterItem holder, int position) {
        return SwitchCommunityActivity.handleItemClick(activity, view,
                adapter, holder, position);
    }
}
