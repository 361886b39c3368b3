/*
 * Bridges a dialog's positive-button click to TimelineFragment.onDeleteConfirmed. It keeps the
 * fragment and the id chosen when the dialog was built.
 */
package unnamed;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
  private final TimelineFragment fragment;
  private final String feedItemModelId;

  private DeleteConfirmListener(TimelineFragment fragment, String feedItemModelId) {
    this.fragment = fragment;
    this.feedItemModelId = feedItemModelId;
  }

  public static DialogInterface.OnClickListener create(TimelineFragment fragment,
      String feedItemModelId) {
    return new DeleteConfirmListener(fragment, feedItemModelId);
  }

  public void onClick(DialogInterface dialog, int arg1) {
    // arg1 is the button id the dialog reports. It is passed through unchanged, together with the
    // stored id.
    fragment.onDeleteConfirmed(feedItemModelId, dialog, arg1);
  }
}
