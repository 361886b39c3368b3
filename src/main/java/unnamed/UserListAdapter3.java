package unnamed;

import android.net.Uri;

import xyz.dranotra.app.module.chat.UserViewModel;

/**
 * Binds colleague rows with name and avatar.
 */
class UserListAdapter3 extends SingleTypeAdapter<UserViewModel, ColleagueBinding> {

    public UserListAdapter3() {
        super(R.layout.item_colleague);
    }

    @Override
    protected void onBindItem(ColleagueBinding binding, UserViewModel item, int position) {
        binding.label.setText(item.displayName);

        // Load profile image if url is set
        if (item.imageUrl != null)
            bfc.a(binding.d().getContext())
            .a(Uri.parse(item.imageUrl))
            .a(80, 80)
            .c()
            .a(new CircleTransform())
            .a(binding.avatar);
    }

    @Override
    protected void onUnbindItem(ColleagueBinding binding) {
        // Runs on every unbind so a recycled row does not keep the previous avatar.
        bfc.a(binding.d().getContext())
            .a(binding.avatar);
    }
}
