package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plain slips of the timeline area that gave wrong results. */
@RunWith(RobolectricTestRunner.class)
public class TimelineSlipsTest {

    @Test
    public void horizontalDividerIsAsWideAsItsDrawable() throws Exception {
        DividerItemDecoration decoration = new DividerItemDecoration(RuntimeEnvironment.getApplication(), 0);
        ShapeDrawable divider = new ShapeDrawable();
        divider.setIntrinsicWidth(5);
        divider.setIntrinsicHeight(2);
        Field field = DividerItemDecoration.class.getDeclaredField("divider");
        field.setAccessible(true);
        field.set(decoration, divider);

        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child, new RecyclerView.LayoutParams(100, 50));
        parent.layout(0, 0, 300, 50);
        child.layout(0, 0, 100, 50);

        decoration.drawHorizontal(new Canvas(), parent);

        assertEquals(100, divider.getBounds().left);
        assertEquals(105, divider.getBounds().right);
    }
}
