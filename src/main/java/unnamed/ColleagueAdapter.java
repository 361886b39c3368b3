/*
 * Binds user view models to colleague list rows: each row shows the display name and, when an
 * image URL is present, an avatar loaded by Picasso, resized to 80 by 80, center-cropped and drawn
 * as a circle.
 */
package unnamed;

import android.net.Uri;

import com.squareup.picasso.Picasso;

import xyz.dranotra.app.module.chat.UserViewModel;

class ColleagueAdapter extends SingleTypeAdapter<UserViewModel, ColleagueBinding> {

    public ColleagueAdapter() {
        super(R.layout.item_colleague);
    }

    @Override
    protected void onBindItem(ColleagueBinding binding, UserViewModel item, int position) {
        binding.label.setText(item.displayName);

        // Load profile image if url is set
        if (item.imageUrl != null)
            Picasso.with(binding.getRoot().getContext())
            .load(Uri.parse(item.imageUrl))
            .resize(80, 80)
            .centerCrop()
            .transform(new CircleTransform())
            .into(binding.avatar);
    }

    @Override
    protected void onUnbindItem(ColleagueBinding binding) {
        // Cancelling the pending load stops a request still in flight from later filling this
        // avatar view.
        Picasso.with(binding.getRoot().getContext())
            .cancelRequest(binding.avatar);
    }
}
