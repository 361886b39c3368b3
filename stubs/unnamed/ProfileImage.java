// Stand-in for the image picker library's converter result: the Bitmap decoded from a picked Uri,
// emitted once to each subscriber; no registry serves the library.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ProfileImage extends Observable<Bitmap> {
    private final Context context;
    private final Uri uri;

    ProfileImage(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    protected void subscribeActual(Observer<? super Bitmap> observer) {
        Observable.fromCallable(this::decode).subscribe(observer);
    }

    private Bitmap decode() throws Exception {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new FileNotFoundException("no image at " + uri);
            }
            return bitmap;
        }
    }
}
