/*
 * Binds TeamItem rows: binding.teamCount gets the team name, and binding.teamName gets the member
 * count put into the sub_ntumber_of_members format string.
 */
package unnamed;

public class TeamListAdapter extends SingleTypeAdapter<TeamItem, TeamItemBinding> {
    public TeamListAdapter() {
        super(R.layout.item_team);
    }

    @Override
    protected void onBindItem(TeamItemBinding binding, TeamItem item, int position) {
        binding.teamCount.setText(item.name);

        String subLabel = binding.getRoot()
            .getContext()
            .getString(R.string.sub_ntumber_of_members);
        binding.teamName.setText(String.format(subLabel, item.memberCount));
    }

    @Override
    protected void onUnbindItem(TeamItemBinding binding) {

    }
}
