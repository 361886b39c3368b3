package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Fragment that gives its ReactFragment base the component name "DranoTraReactNative".
 */
public class ReactNativeFragment extends ReactFragment {
    @Override
    public String getComponentName() {
        return "DranoTraReactNative";
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
