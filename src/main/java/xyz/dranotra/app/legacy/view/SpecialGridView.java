/*
 * GridView subclass that only forwards the three standard view constructors, so it can be inflated
 * from XML and acts as a plain GridView.
 */
package xyz.dranotra.app.legacy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class SpecialGridView extends GridView {

	public SpecialGridView(Context context) {
		super(context);
	}

	public SpecialGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpecialGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
