/*
 * Binds a poll option's edit-done click to PollOptionAdapter.onEditDoneClicked. The adapter
 * position is fixed at bind time.
 */
package unnamed;

import android.view.View;

final class EditDoneClickListener implements View.OnClickListener {
  private final PollOptionAdapter owner;
  private final int position;

  private EditDoneClickListener(PollOptionAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  public static View.OnClickListener create(PollOptionAdapter owner, int position) {
    return new EditDoneClickListener(owner, position);
  }

  public void onClick(View view) {
    // The position is the one captured at bind time, not read from the view.
    owner.onEditDoneClicked(position, view);
  }
}
