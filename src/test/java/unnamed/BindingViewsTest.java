/*
 * Tests two custom views under Robolectric. EmptyRecyclerView shows or hides its empty view from
 * the adapter's item count and its loading flag as adapter notifications arrive.
 * ClickPreventableTextView drops exactly one click after preventNextClick, and after a long click
 * it reports that a span click should be ignored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.dranotra.app.common.view.ClickPreventableTextView;
import xyz.dranotra.app.common.view.EmptyRecyclerView;

/** The list screens' empty state and the mention text's click handling. */
@RunWith(RobolectricTestRunner.class)
public class BindingViewsTest {

    /**
     * A minimal adapter whose item count is the size of items; its rows are blank views because
     * only the count matters to the empty view.
     */
    private static class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Test
    public void emptyViewShowsOnlyWhenTheListIsEmptyAndNotLoading() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EmptyRecyclerView list = new EmptyRecyclerView(activity);
        View emptyView = new View(activity);
        ListAdapter adapter = new ListAdapter();
        list.setAdapter(adapter);
        list.setEmptyView(emptyView);
        // With the adapter set and 0 items, the empty view is visible as soon as it is attached.
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        // Loading hides the empty view even though the list is still empty.
        list.setIsLoading(true);
        assertEquals(View.GONE, emptyView.getVisibility());

        list.setIsLoading(false);
        adapter.items.add("item");
        // The insert notification must reach the list's observer; with 1 item and no loading, the
        // empty view stays hidden.
        adapter.notifyItemInserted(0);
        assertEquals(View.GONE, emptyView.getVisibility());

        adapter.items.clear();
        // A full data-set change also makes the list check again; back at 0 items, the empty view
        // reappears.
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, emptyView.getVisibility());
    }

    @Test
    public void aSpanClickSwallowsTheViewsNextClickOnly() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClickPreventableTextView text = new ClickPreventableTextView(activity);
        activity.setContentView(text);
        final int[] clicks = {0};
        text.setOnClickListener(v -> clicks[0]++);

        text.preventNextClick();
        // The prevented click returns false and the listener is not called; the next click gets
        // through, so only one click is swallowed.
        assertFalse(text.performClick());
        assertEquals(0, clicks[0]);
        assertTrue(text.performClick());
        assertEquals(1, clicks[0]);

        assertFalse(text.shouldIgnoreSpanClick());
        // The long click sets the flag that tells span clicks to ignore themselves.
        text.performLongClick();
        assertTrue(text.shouldIgnoreSpanClick());
    }
}
