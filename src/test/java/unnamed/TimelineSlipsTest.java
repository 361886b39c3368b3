/*
 * Pins down two behaviours with Robolectric: where DividerItemDecoration places its divider beside
 * a child of a horizontal RecyclerView, and how ObjectStore.addAllIfAbsent and its lookups treat
 * objects parsed from JSON. The divider test swaps in a drawable of known size and lays the views
 * out by hand. The store test reads each Observable through a blocking future that waits at most
 * one second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.dranotra.model.common.ObjectType;

/** Plain slips of the timeline area that gave wrong results. */
@RunWith(RobolectricTestRunner.class)
public class TimelineSlipsTest {

    @Test
    public void horizontalDividerIsAsWideAsItsDrawable() throws Exception {
        DividerItemDecoration decoration = new DividerItemDecoration(RuntimeEnvironment.getApplication(), 0);
        ShapeDrawable divider = new ShapeDrawable();
        divider.setIntrinsicWidth(5);
        divider.setIntrinsicHeight(2);
        // The decoration keeps its drawable in the private field divider, and replacing it by
        // reflection gives the test a known intrinsic width of 5.
        Field field = DividerItemDecoration.class.getDeclaredField("divider");
        field.setAccessible(true);
        field.set(decoration, divider);

        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child, new RecyclerView.LayoutParams(100, 50));
        // Laying out by hand, with no measure pass, fixes the child at 0 to 100 across, so the
        // child's right edge is 100.
        parent.layout(0, 0, 300, 50);
        child.layout(0, 0, 100, 50);

        decoration.drawHorizontal(new Canvas(), parent);

        // With no margins, the divider starts at the child's right edge, 100, and ends one
        // intrinsic width further, at 100 + 5 = 105.
        assertEquals(100, divider.getBounds().left);
        assertEquals(105, divider.getBounds().right);
    }

    @Test
    public void theObjectStoreAnswersOnceForAnyListAndSkipsObjectsOfAnUnknownType() throws Exception {
        ObjectStore store = new ObjectStore();
        // Even an empty list must give exactly one emission, true, so toList yields a one-element
        // list rather than an empty one.
        assertEquals(Arrays.asList(true), store.addAllIfAbsent(new ArrayList<>()).toList().toBlocking().toFuture().get(1, TimeUnit.SECONDS));
        // A type this app does not know reads as null.
        xyz.dranotra.model.common.entity.Object survey = new Gson().fromJson(
                "{\"id\": \"5\", \"source_id\": \"5\", \"object_type\": \"survey\"}", xyz.dranotra.model.common.entity.Object.class);
        xyz.dranotra.model.common.entity.Object post = new Gson().fromJson(
                "{\"id\": \"6\", \"source_id\": \"6\", \"object_type\": \"feed_message\"}", xyz.dranotra.model.common.entity.Object.class);
        // Two objects still give a single true, not one value per object.
        assertEquals(Arrays.asList(true), store.addAllIfAbsent(Arrays.asList(survey, post)).toList().toBlocking().toFuture().get(1, TimeUnit.SECONDS));

        // The survey's id is 5, so a FeedMessage with id 5 must not exist after the add.
        assertFalse(store.hasObject(ObjectType.FeedMessage, "5"));
        assertTrue(store.hasObject(ObjectType.FeedMessage, "6"));
        // single() fails unless exactly one object matches type FeedMessage and id 6, so a
        // duplicate would also fail here.
        assertEquals(post, store.findByTypeAndName(ObjectType.FeedMessage, "6").toBlocking().single());
    }
}
