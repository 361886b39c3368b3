/*
 * Forwards a list row click, with its view and adapter position, to onColleagueClick of the
 * ColleagueListFragment given to create.
 */
package unnamed;

import android.view.View;

final class ItemClickForwarder2 implements SingleTypeAdapter.SingleItemClickListener {
    private final ColleagueListFragment owner;

    private ItemClickForwarder2(ColleagueListFragment owner) {
        this.owner = owner;
    }

    public static SingleTypeAdapter.SingleItemClickListener create(ColleagueListFragment owner) {
        return new ItemClickForwarder2(owner);
    }

    @Override
    public void onItemClick(View view, int n) {
        this.owner.onColleagueClick(view, n);
    }
}
