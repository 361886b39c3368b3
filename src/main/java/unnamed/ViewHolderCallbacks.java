/*
 * Declares four callbacks that each take a RecyclerView.v holder; two of them also take a
 * ViewHolderState.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public interface ViewHolderCallbacks {
    void onBind(final RecyclerView.v holder);
    void onUnbind(final RecyclerView.v holder);
    void onBindWithState(RecyclerView.v holder, ViewHolderState state);
    void onUnbindWithState(RecyclerView.v holder, ViewHolderState state);
}
