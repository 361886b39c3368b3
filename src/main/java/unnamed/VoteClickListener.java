/*
 * Carries the bound PollOption to PollOptionAdapter.onVoteClicked when its vote button is tapped.
 * The option is captured at bind time.
 */
package unnamed;

import android.view.View;

final class VoteClickListener implements View.OnClickListener {
  private final PollOptionAdapter owner;
  private final PollOption item;

  private VoteClickListener(PollOptionAdapter owner, PollOption item) {
    this.owner = owner;
    this.item = item;
  }

  public static View.OnClickListener create(PollOptionAdapter owner, PollOption item) {
    return new VoteClickListener(owner, item);
  }

  public void onClick(View view) {
    owner.onVoteClicked(item, view);
  }
}
