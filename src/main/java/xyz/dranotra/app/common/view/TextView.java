package xyz.dranotra.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view of the app's screens. It adds no behaviour; the constructors mirror the platform view so it can be built in
 * code or inflated from XML.
 */
public class TextView extends android.support.v7.widget.AppCompatTextView {

	public TextView(Context context) {
		super(context);
	}

	public TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
