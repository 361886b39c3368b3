/*
 * RxJava 2 mapping step that turns each emitted Uri into the result of ProfileFragment.decodeImage
 * for the fragment given to create; non-Uri input throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.functions.Function;

final class UriResultFunction implements Function {
    private final ProfileFragment owner;

    private UriResultFunction(ProfileFragment owner) {
        this.owner = owner;
    }

    public static Function create(ProfileFragment owner) {
        return new UriResultFunction(owner);
    }

    @Override
    public Object apply(Object object) {
        return ProfileFragment.decodeImage(this.owner, (Uri)object);
    }
}
