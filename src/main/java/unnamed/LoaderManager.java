/*
 * Abstract base in which shouldRetain returns false unless a subclass overrides it. It also
 * declares callbacks for creating, finishing and resetting a Loader.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.content.Loader;

public abstract class LoaderManager {
    public boolean shouldRetain() {
        return false;
    }

    public interface LoaderCallbacks<D> {
        public Loader<D> onCreateLoader(int id, Bundle args);


        public void onLoadFinished(Loader<D> loader, D data);

        public void onLoaderReset(Loader<D> loader);
    }

}
