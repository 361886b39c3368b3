/*
 * Shows CommunitySection items in two layouts, with the highlighted flag choosing the view type.
 * Both layouts bind the title, the subtitle and a nested list of attachment chips. The expanded
 * bind uses the sent-message layout with chips aligned to the end, and the collapsed bind uses the
 * received layout with chips at the start. Each bind builds a new ChannelChipAdapter and a
 * vertical LinearLayoutManager for the nested RecyclerView, and passes on the click listener and
 * AppComponent given to this adapter. The unbind hooks call initExpandedView and
 * initCollapsedView, which are empty here and can be overridden.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;

public class CommunitySectionAdapter extends DualTypeAdapter {
    private OnAttachmentClickListener clickListener;
    private AppComponent environment;

    /**
     * The cast is unchecked, so every item given to this adapter must be a CommunitySection.
     */
    @Override
    protected int getViewType(Object item, int position) {
        CommunitySection section = (CommunitySection)item;
        return viewTypeOf(section, position);
    }

    @Override
    protected void onUnbindPrimary(ViewDataBinding holder) {
        initExpandedView((MessageSentBinding) holder);
    }

    @Override
    protected void onBindPrimary(ViewDataBinding holder, Object item, int position) {
        bindExpandedSection((MessageSentBinding) holder, (CommunitySection) item, position);
    }

    @Override
    protected void onUnbindSecondary(ViewDataBinding holder) {
        initCollapsedView((MessageReceivedBinding)holder);
    }

    @Override
    protected void onBindSecondary(ViewDataBinding holder, Object item, int position) {
        bindCollapsedSection((MessageReceivedBinding) holder, (CommunitySection)item, position);
    }

    public CommunitySectionAdapter(OnAttachmentClickListener clickListener, AppComponent environment) {
        super(R.layout.item_message_sent, R.layout.item_message_received);

        this.clickListener = clickListener;
        this.environment = environment;
    }

    /**
     * Returns 1 for a highlighted section and 0 otherwise. It is protected, so a subclass can
     * split sections another way.
     */
    protected int viewTypeOf(CommunitySection item, int position) {
        return item.highlighted ? 1 : 0;
    }

    /**
     * The subtitle goes into the timestamp field, and the content area is hidden when the title is
     * null or empty; for example, a title of "" gives GONE.
     */
    protected void bindExpandedSection(MessageSentBinding binding, CommunitySection item, int position) {
        // The bubble is visible whenever items is non-null, even when the list is empty.
        binding.bubble.setVisibility(item.items != null ? View.VISIBLE : View.GONE);
        binding.messageText.setText(item.title);
        binding.timestamp.setText(item.subtitle);

        binding.contentLayout.setVisibility(item.title != null && item.title.length() != 0
                ? View.VISIBLE
                : View.GONE);

        ArrayList<String> attachmentUris = new ArrayList<>();
        for (Attachment attachment : item.items) {
            attachmentUris.add(attachment.localUri);
        }
        // A new chip adapter is created on each bind, so chips from a section bound earlier never
        // stay in this row. END aligns them to the end side.
        ChannelChipAdapter channelChipAdapter = new ChannelChipAdapter(clickListener, environment, Gravity.END);
        binding.attachments.setAdapter(channelChipAdapter);
        binding.attachments.setLayoutManager(new LinearLayoutManager(environment.getContext(), LinearLayoutManager.VERTICAL, false));
        channelChipAdapter.setItems(item.items);
    }

    /**
     * Hook for unbinding an expanded row; it does nothing here.
     */
    protected void initExpandedView(MessageSentBinding binding) {
    }

    /**
     * Follows the same steps as bindExpandedSection, on the received layout, with chips aligned to
     * START.
     */
    protected void bindCollapsedSection(MessageReceivedBinding binding, CommunitySection item, int position) {
        binding.bubble.setVisibility(item.items != null ? View.VISIBLE : View.GONE);
        binding.messageText.setText(item.title);
        binding.timestamp.setText(item.subtitle);

        binding.contentLayout.setVisibility(item.title != null && item.title.length() != 0
                ? View.VISIBLE
                : View.GONE);
        if (item.title == null || item.title.length() == 0) {
            binding.contentLayout.setVisibility(View.GONE);
        }

        ArrayList<String> attachmentUris = new ArrayList<>();
        for (Attachment attachment : item.items) {
            attachmentUris.add(attachment.localUri);
        }
        ChannelChipAdapter channelChipAdapter = new ChannelChipAdapter(clickListener, environment, Gravity.START);
        binding.attachments.setAdapter(channelChipAdapter);
        binding.attachments.setLayoutManager(new LinearLayoutManager(environment.getContext(), LinearLayoutManager.VERTICAL, false));
        channelChipAdapter.setItems(item.items);
    }

    protected void initCollapsedView(MessageReceivedBinding binding) {
    }
}
