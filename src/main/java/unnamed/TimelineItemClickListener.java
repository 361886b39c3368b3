/*
 * Forwards list item clicks from the inner adapter to TimelineFragment.onItemClick, which opens
 * the item at that position.
 */
package unnamed;

import android.view.View;

final class TimelineItemClickListener implements MultiTypeAdapter.MultiItemClickListener {
  private final TimelineFragment fragment;

  private TimelineItemClickListener(TimelineFragment fragment) {
    this.fragment = fragment;
  }

  public static MultiTypeAdapter.MultiItemClickListener create(TimelineFragment fragment) {
    return new TimelineItemClickListener(fragment);
  }

  public void onItemClick(View view, int position) {
    fragment.onItemClick(view, position);
  }
}
