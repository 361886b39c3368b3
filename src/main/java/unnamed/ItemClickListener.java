package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Grid item-click listener that passes each click, with its adapter view, row view, position and
 * row id, unchanged to ScheduleListFragment.onScheduleClicked, which maps the position to a header
 * or schedule row.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {

    private final ScheduleListFragment fragment;

    private ItemClickListener(final ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    public static AdapterView.OnItemClickListener create(final ScheduleListFragment fragment) {
        return new ItemClickListener(fragment);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.fragment.onScheduleClicked(adapterView, view, i, l);
    }

}
