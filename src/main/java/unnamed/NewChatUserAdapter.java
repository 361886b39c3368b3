/*
 * Binds each UserViewModel to a row that shows its display name and, when imageUrl is set, a round
 * avatar that Glide loads at 80 by 80 pixels. Unbinding clears the avatar's pending load, so a
 * recycled row does not show another user's image.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.Glide;

import xyz.dranotra.app.module.chat.UserViewModel;

class NewChatUserAdapter extends SingleTypeAdapter<UserViewModel, ColleagueBinding> {

    public NewChatUserAdapter() {
        super(R.layout.item_colleague);
    }

    @Override
    protected void onBindItem(ColleagueBinding binding, UserViewModel item, int position) {
        binding.label.setText(item.displayName);
        // With no imageUrl nothing is loaded, and the avatar is left as it is.
        if (item.imageUrl != null) {
            Glide.with(binding.getRoot().getContext())
                    .load(Uri.parse(item.imageUrl))
                    .override(80, 80)
                    .circleCrop()
                    .into(binding.avatar);
        }
    }

    @Override
    protected void onUnbindItem(ColleagueBinding binding) {
        Glide.with(binding.getRoot().getContext()).clear(binding.avatar);
    }
}
