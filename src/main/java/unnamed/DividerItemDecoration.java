/*
 * Draws a divider after each visible RecyclerView child and reserves room for it. The drawable
 * comes from the theme's listDivider attribute. Orientation 1 draws horizontal lines under
 * children, and 0 draws vertical lines to their right. getItemOffsets adds the divider's intrinsic
 * size below or to the right of every item, so the lines drawn in onDraw fall into that gap
 * instead of over item content.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray is given back once the drawable has been read from it; the drawable stays
        // in the field.
        styledAttributes.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only 0 and 1 are accepted; any other value throws, including when it is passed to the
        // constructor.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        } else {
            this.orientation = orientation;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Orientation 1 draws horizontal lines between rows; the only other value allowed, 0,
        // draws vertical lines between columns.
        if (this.orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        int width;
        int height;
        // Each line spans the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only the children currently laid out get a divider, one each, including the last one.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Despite their names, width is the divider's top edge and height its bottom edge.
            // Example: child bottom 200, bottomMargin 8 and intrinsic height 2 give bounds from y
            // 208 to 210.
            width = child.getBottom() + params.bottomMargin;
            height = this.divider.getIntrinsicHeight() + width;
            this.divider.setBounds(left, width, right, height);
            this.divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int width;
        int height;
        // Each line spans the parent's height inside its top and bottom padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Here width is the divider's left edge and height its right edge. Example: child
            // right 300, rightMargin 4 and intrinsic width 1 give x from 304 to 305.
            width = child.getRight() + params.rightMargin;
            height = this.divider.getIntrinsicWidth() + width;
            this.divider.setBounds(width, top, height, bottom);
            this.divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The space reserved below each item equals the divider height that drawVertical fills;
        // horizontal mode reserves the divider width on the right instead.
        if (this.orientation == 1) {
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }
}
