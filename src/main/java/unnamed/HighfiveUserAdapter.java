/*
 * Binds user view models to colleague rows: the display name goes into the label and, when an
 * image URL exists, Picasso loads it into the avatar.
 */
package unnamed;

import android.net.Uri;

import com.squareup.picasso.Picasso;

import xyz.dranotra.app.module.chat.UserViewModel;

public class HighfiveUserAdapter extends SingleTypeAdapter<UserViewModel, ColleagueBinding> {

    public HighfiveUserAdapter() {
        super(R.layout.item_colleague);
    }

    @Override
    protected void onBindItem(ColleagueBinding binder, UserViewModel item, int position) {
        binder.label.setText(item.displayName);

        // Rows without an image URL skip loading and rely on the unbind step having cleared the
        // avatar.
        if (item.imageUrl != null) {
            Picasso.with(binder.getRoot().getContext())
                    .load(Uri.parse(item.imageUrl))
                    .into(binder.avatar);
        }
    }

    /**
     * Loading a null Uri into the avatar cancels any pending load for it and clears it, so a
     * recycled row does not keep another user's picture.
     */
    @Override
    protected void onUnbindItem(ColleagueBinding binder) {
        Picasso.with(binder.getRoot().getContext())
                .load((Uri) null).into(binder.avatar);
    }
}
