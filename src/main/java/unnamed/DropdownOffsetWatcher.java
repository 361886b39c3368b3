/*
 * Moves the dropdown of a MultiAutoCompleteTextView on every text change so it follows the line
 * holding the selection start; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.widget.MultiAutoCompleteTextView;

/**
 * Moves the dropdown of the text view to the line of the cursor.
 */
public class DropdownOffsetWatcher implements TextWatcher {
    MultiAutoCompleteTextView view;

    public DropdownOffsetWatcher(MultiAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Layout layout = view.getLayout();

        // Before the view is laid out the layout is null, and the offset keeps its last value.
        if (layout != null) {
            int pos = view.getSelectionStart();
            int line = layout.getLineForOffset(pos);
            int baseline = layout.getLineBaseline(line);

            int height = view.getHeight();

            // Example: height 300 and baseline 40 give -300 + 40 + 70 = -190.
            view.setDropDownVerticalOffset(-height + baseline + 70);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
