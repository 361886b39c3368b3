/*
 * Checks the data-binding layer under Robolectric. Each layout in ACTIVITY_LAYOUTS is set as an
 * activity's content through ViewBinder. Every layout that the LayoutRegistry maps is inflated,
 * alternating whether it is attached to its parent. In both cases, every public instance field of
 * the binding, and of each nested binding, must be non-null. A hand-built view tree is then passed
 * to mapBindings to show how it fills slots by tag, by include and by id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Layouts are bound through ViewBinder as the screens do, and every view a binding exposes must be
 * found in its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Layouts the activities set as their content view. */
    private static final int[] ACTIVITY_LAYOUTS = {
            R.layout.activity_academy_content, R.layout.activity_attachment_detail,
            R.layout.activity_collegas_detail, R.layout.activity_forgot_password,
            R.layout.activity_login, R.layout.activity_main, R.layout.activity_onboarding,
            R.layout.activity_profile, R.layout.activity_signup, R.layout.activity_splash,
            R.layout.activity_switch_channel, R.layout.activity_timeline,
            R.layout.activity_timeline_attachment_composer, R.layout.activity_timeline_composer,
            R.layout.activity_timeline_detail, R.layout.activity_video_view,
            R.layout.activity_welcome, R.layout.fragment_highfive_list, R.layout.fragment_schedule,
            R.layout.fragment_timeline_message};

    /**
     * Each public, non-static field of a binding holds a view or a nested binding that came from
     * the layout, so a null field means the layout lacks something the binding exposes. Nested
     * bindings from includes are checked the same way, recursively.
     */
    private static void assertBound(ViewDataBinding binding) throws IllegalAccessException {
        assertNotNull(binding);
        // getDeclaredFields returns only the concrete binding class's own fields, so inherited
        // base-class fields are not checked.
        for (Field field : binding.getClass().getDeclaredFields()) {
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), value);
            if (value instanceof ViewDataBinding) {
                assertBound((ViewDataBinding) value);
            }
        }
    }

    @Test
    public void everyActivityLayoutBindsAllItsViews() throws Exception {
        for (int layoutId : ACTIVITY_LAYOUTS) {
            // Each layout gets a new activity, so no content view is left over from the previous
            // layout.
            Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            ViewDataBinding binding = ViewBinder.setContentView(activity, layoutId);
            assertBound(binding);
            // Binding the root a second time returns the same instance instead of building a new
            // binding.
            assertSame(binding, ViewBinder.bind(binding.getRoot()));
        }
    }

    @Test
    public void everyRegistryLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutRegistry registry = new LayoutRegistry();
        int count = 0;
        // Walks every R.layout constant. A layout counts only if the registry maps its tag back to
        // the same id; for example, a field named activity_login is looked up as
        // "layout/activity_login_0". All other layouts are skipped.
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            if (registry.layoutIdFor("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            FrameLayout parent = new FrameLayout(activity);
            // count % 2 alternates the attach flag, so even-numbered layouts are inflated attached
            // to the parent and odd-numbered ones detached, and both inflation paths get
            // exercised.
            ViewDataBinding binding = ViewBinder.inflate(LayoutInflater.from(activity), layoutId, parent,
                    count % 2 == 0);
            assertBound(binding);
            count++;
        }
        // Exactly 92 registry layouts are expected, so adding or removing a binding layout means
        // changing this number.
        assertEquals(92, count);
    }

    @Test
    public void mapBindingsFillsSlotsByTagIdAndInclude() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        // The root's "layout/…_0" tag places it in slot 0.
        root.setTag("layout/test_0");
        LinearLayout tagged = new LinearLayout(activity);
        // The "binding_1" tag places this view in slot 1; the include set up below is also keyed
        // to index 1.
        tagged.setTag("binding_1");
        root.addView(tagged);
        // The view is inflated without attaching and then added by hand, so the included layout's
        // root sits inside the tagged view.
        View included = LayoutInflater.from(activity).inflate(R.layout.component_empty_view, tagged, false);
        tagged.addView(included);
        TextView withId = new TextView(activity);
        withId.setId(R.id.title_text);
        tagged.addView(withId);
        TextView unmapped = new TextView(activity);
        unmapped.setId(R.id.label);
        root.addView(unmapped);
        FrameLayout alreadyBound = (FrameLayout) LayoutInflater.from(activity)
                .inflate(R.layout.component_video_node, root, false);
        // Bound before mapBindings runs, so this subtree already belongs to a binding of its own.
        ViewBinder.bind(alreadyBound);
        root.addView(alreadyBound);

        // Five slots in all. The view in slot 1 includes component_empty_view, whose binding must
        // land in slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[] {"component_empty_view"}, new int[] {2},
                new int[] {R.layout.component_empty_view});
        SparseIntArray ids = new SparseIntArray();
        // Maps view ids to slots: title_text to slot 3 and thumbnail_image to slot 4.
        ids.put(R.id.title_text, 3);
        ids.put(R.id.thumbnail_image, 4);

        // No binding component is passed; the slots array comes back with the count given, here 5.
        Object[] slots = ViewDataBinding.mapBindings(null, root, 5, includes, ids);
        assertSame(root, slots[0]);
        assertSame(tagged, slots[1]);
        assertTrue(slots[2] instanceof ComponentEmptyViewBinding);
        assertSame(included, ((ComponentEmptyViewBinding) slots[2]).getRoot());
        assertSame(withId, slots[3]);
        // The included layout's own views and an already bound layout stay with their bindings.
        assertNull(slots[4]);
        assertEquals(5, slots.length);
    }
}
