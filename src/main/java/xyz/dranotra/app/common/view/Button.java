package xyz.dranotra.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Button of the app's screens. It adds no behaviour; the constructors mirror the platform view so it can be built in
 * code or inflated from XML.
 */
public class Button extends android.support.v7.widget.AppCompatButton {

	public Button(Context context) {
		super(context);
	}

	public Button(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Button(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
