/*
 * Binds an item with a thumbnail, a list, an empty-state text and an included video-node layout.
 * The included binding shares this object's cycle: it is registered in the constructor,
 * invalidated with it, asked about pending work only when this object's own flags are clear, and
 * run on each binding pass after those flags are reset.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import xyz.dranotra.app.common.view.EmptyRecyclerView;
import xyz.dranotra.app.common.view.TextView;

public class ItemAcademyComponentBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Five slots: 0 the root layout, 1 the included video node, and 2 to 4 the thumbnail,
		// empty text and list from the id table.
		sIncludes = new IncludedLayouts(5);
		sIncludes.setIncludes(0, new String[] {"component_video_node"}, new int[] {1}, new int[] {2130968653});
		
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131820779, 2);
		sViewsWithIds.put(2131820776, 3);
		sViewsWithIds.put(2131820765, 4);
	}

	public final ImageView thumbnail;
	private final LinearLayout rootLayout;
	public final EmptyRecyclerView recyclerView;
	public final TextView emptyText;
	public final ComponentVideoNodeBinding videoNode;

	private long dirtyFlags = -1L;

	public ItemAcademyComponentBinding(DataBindingComponent bindingComponent, View view) {
		super(bindingComponent, view, 1);
		
		Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);

		thumbnail = (ImageView) bindings[2];
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);

		recyclerView = (EmptyRecyclerView) bindings[4];
		emptyText = (TextView) bindings[3];

		videoNode = (ComponentVideoNodeBinding) bindings[1];
		setContainedBinding(this.videoNode);

		setRootTag(view);
		
		// Must come after videoNode is assigned, since invalidateAll calls
		// videoNode.invalidateAll.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Reached only when this object's flags are zero, so the answer comes from the video node
		// alone.
		return videoNode.hasPendingBindings();
	}

	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2;
		}
		videoNode.invalidateAll();
		
		requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// The local copy of the flags is not consulted; the pass always runs the nested binding.
		executeBindingsOn(videoNode);
	}

	public static ItemAcademyComponentBinding bind(View view, DataBindingComponent bindingComponent) {
		Object viewTag = view.getTag();
		
		if (!"layout/item_academy_component_0".equals(viewTag)) {
			throw new RuntimeException("view tag isn't correct on view:" + viewTag);
		}
		return new ItemAcademyComponentBinding(bindingComponent, view);
	}

}
