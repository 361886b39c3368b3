package xyz.dranotra.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text input of the app's screens. It adds no behaviour; the constructors mirror the platform view so it can be built in
 * code or inflated from XML.
 */
public class EditText extends android.support.v7.widget.AppCompatEditText {

	public EditText(Context context) {
		super(context);
	}

	public EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
