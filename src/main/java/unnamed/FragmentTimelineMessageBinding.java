/*
 * Binds a message screen with a toolbar, refresh layout, scroll view, message list, rich text
 * editor and send button, plus four included item layouts for different timeline entries. The four
 * nested bindings move in step with this one: invalidateAll marks each, hasPendingBindings asks
 * each in turn, and executeBindings runs each after this object's flags are cleared. Because
 * invalidateAll touches all four, the constructor must assign them before it calls invalidateAll.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.linkedin.android.spyglass.ui.RichEditorView;

public class FragmentTimelineMessageBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Thirteen slots: 0 and 1 are the footer and header layouts, 2 to 5 the four includes
		// registered against slot 1, and 6 to 12 the views in the id table.
		sIncludes = new IncludedLayouts(13);
		// The name, slot and third arrays are parallel by position, so item_timeline_birthday goes
		// to slot 3, which the constructor casts to TimelineBirthdayBinding.
		sIncludes.setIncludes(1, new String[] {"item_timeline_message", "item_timeline_birthday", "item_timeline_new_member", "item_timeline_schedule_message"}, new int[] {2, 3, 4, 5}, new int[] {2130968801, 2130968798, 2130968802, 2130968804});
		
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131820767, 6);
		sViewsWithIds.put(2131820824, 7);
		// This key comes from the R class rather than a literal, but like the others it only pairs
		// a view with its slot, here 8.
		sViewsWithIds.put(R.id.scrollView, 8);
		sViewsWithIds.put(2131820978, 9);
		sViewsWithIds.put(2131820979, 10);
		sViewsWithIds.put(2131820980, 11);
		sViewsWithIds.put(2131820842, 12);
	}

	public final LinearLayout footerLayout;
	private final LinearLayout headerLayout;
	public final TimelineMessageBinding timelineMessage;
	public final TimelineBirthdayBinding timelineBirthday;
	public final TimelineNewMemberBinding timelineNewMember;
	public final ItemTimelineScheduleMessageBinding timelineScheduleMessage;
	public final RecyclerView messageList;
	public final LinearLayout mainLayout;
	public final RichEditorView editor;
	public final SwipeRefreshLayout refreshLayout;
	public final ScrollView scrollView;
	public final ImageButton sendButton;
	public final Toolbar toolbar;

	private long dirtyFlags = -1L;

	public FragmentTimelineMessageBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 4);
		
		Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);

		mainLayout = (LinearLayout) bindings[10];
		messageList = (RecyclerView) bindings[9];
		editor = (RichEditorView) bindings[11];

		footerLayout = (LinearLayout) bindings[0];
		footerLayout.setTag(null);

		// headerLayout is private and is used here only to clear its tag, while the header's
		// content is reached through the four nested bindings.
		headerLayout = (LinearLayout) bindings[1];
		headerLayout.setTag(null);

		timelineMessage = (TimelineMessageBinding) bindings[2];
		setContainedBinding(this.timelineMessage);

		timelineBirthday = (TimelineBirthdayBinding) bindings[3];
		setContainedBinding(this.timelineBirthday);

		timelineNewMember = (TimelineNewMemberBinding) bindings[4];
		setContainedBinding(this.timelineNewMember);

		timelineScheduleMessage = (ItemTimelineScheduleMessageBinding) bindings[5];
		setContainedBinding(this.timelineScheduleMessage);

		refreshLayout = (SwipeRefreshLayout) bindings[7];
		scrollView = (ScrollView) bindings[8];
		sendButton = (ImageButton) bindings[12];
		toolbar = (Toolbar) bindings[6];

		setRootTag(view);
		
		// Runs after all four nested bindings are assigned; called earlier, invalidateAll would
		// hit a null field.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The || chain stops at the first nested binding that reports work, so the ones after it
		// are not asked.
		return timelineMessage.hasPendingBindings()
				|| timelineBirthday.hasPendingBindings()
				|| timelineNewMember.hasPendingBindings()
				|| timelineScheduleMessage.hasPendingBindings();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Replaces the initial -1 with a nonzero value; the nested bindings are then
			// invalidated one by one before a single rebind request.
			dirtyFlags = 16;
		}
		timelineMessage.invalidateAll();
		timelineBirthday.invalidateAll();
		timelineNewMember.invalidateAll();
		timelineScheduleMessage.invalidateAll();
		
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// This binding sets no values of its own, so the pass consists only of running the four
		// nested bindings in the order they were invalidated.
		executeBindingsOn(timelineMessage);
		executeBindingsOn(timelineBirthday);
		executeBindingsOn(timelineNewMember);
		executeBindingsOn(timelineScheduleMessage);
	}

	public static FragmentTimelineMessageBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		// Only a view tagged with this exact string is accepted; a null or different tag throws
		// before the constructor runs.
		if (!"layout/fragment_timeline_message_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new FragmentTimelineMessageBinding(bindingComponent, view);
	}

}
