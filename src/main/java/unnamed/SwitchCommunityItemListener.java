/*
 * FastAdapter click listener that holds a SwitchCommunityActivity and passes each click, with its
 * view, adapter, item and position, to the activity's static handleItemClick.
 */
package unnamed;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;

import xyz.dranotra.app.module.channel.SwitchCommunityActivity;

public final class SwitchCommunityItemListener implements FastAdapter.OnClickListener {
    private final SwitchCommunityActivity activity;

    private SwitchCommunityItemListener(SwitchCommunityActivity activity) {
        this.activity = activity;
    }

    public static FastAdapter.OnClickListener of(SwitchCommunityActivity activity) {
        return new SwitchCommunityItemListener(activity);
    }

    /**
     * The boolean from handleItemClick goes back to FastAdapter unchanged, and FastAdapter treats
     * true as meaning the click was consumed.
     */
    @Override
    public boolean onClick(View view, IAdapter adapter, IItem holder, int position) {
        return SwitchCommunityActivity.handleItemClick(activity, view,
                adapter, holder, position);
    }
}
