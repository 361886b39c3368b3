package xyz.dranotra.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Toolbar of the main screen. It adds no behaviour, so it can serve as the support action bar.
 */
public class Toolbar extends android.support.v7.widget.Toolbar {

	public Toolbar(Context context) {
		super(context);
	}

	public Toolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
