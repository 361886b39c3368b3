/*
 * Copies an array of compat RemoteInputs into platform RemoteInputs, keeping length and order.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Turns compat remote inputs into platform ones (API 20 or higher).
 */
@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
class RemoteInputConverter {

    static android.app.RemoteInput[] toRemoteInputs(android.support.v4.app.RemoteInput[] inputs) {
        // Null in gives null out rather than an empty array.
        if (inputs == null) {
            return null;
        }
        android.app.RemoteInput[] result = new android.app.RemoteInput[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            android.support.v4.app.RemoteInput input = inputs[i];
            // Each platform input is rebuilt from the compat one's result key, label, choices,
            // free-form flag and extras; the Builder needs API 20, hence the target annotation.
            result[i] = new android.app.RemoteInput.Builder(input.getResultKey())
                    .setLabel(input.getLabel())
                    .setChoices(input.getChoices())
                    .setAllowFreeFormInput(input.getAllowFreeFormInput())
                    .addExtras(input.getExtras())
                    .build();
        }
        return result;
    }
}
