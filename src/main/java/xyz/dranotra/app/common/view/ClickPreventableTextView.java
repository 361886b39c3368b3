package xyz.dranotra.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A text view whose clickable spans and own click listener do not both fire for one tap. A span
 * that handles a tap calls preventNextClick, so the view's own click is swallowed once; after a
 * long press, shouldIgnoreSpanClick tells the span to skip the tap that ends it.
 */
public class ClickPreventableTextView extends TextView {

	private boolean preventClick;
	private boolean ignoreSpanClick;

	public ClickPreventableTextView(Context context) {
		super(context);
	}

	public ClickPreventableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClickPreventableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** True while the current touch has been taken by a long press. */
	public boolean shouldIgnoreSpanClick() {
		return ignoreSpanClick;
	}

	/** Swallows the next click of this view, the one that reached a span first. */
	public void preventNextClick() {
		preventClick = true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			ignoreSpanClick = false;
			preventClick = false;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean performLongClick() {
		ignoreSpanClick = true;
		return super.performLongClick();
	}

	@Override
	public boolean performClick() {
		if (preventClick) {
			preventClick = false;
			return false;
		}
		return super.performClick();
	}
}
