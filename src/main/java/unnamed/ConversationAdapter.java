package unnamed;

import android.net.Uri;
import android.view.View;

import com.squareup.picasso.Picasso;

class ConversationAdapter extends SingleTypeAdapter<SwitchItem, ChatBinding> {
    public ConversationAdapter() {
        super(R.layout.item_chat);
    }

    /**
     * The SwitchItem fields carry chat data: name is the other participant, imageUrl the last message text,
     * parentName the time, and description the photo URI.
     */
    @Override
    protected void onBindItem(final ChatBinding binding, final SwitchItem conversation, final int position) {
        binding.nameText.setText(conversation.name);
        binding.messageText.setText(conversation.imageUrl);
        binding.timeText.setText(conversation.parentName);
        if (conversation.description != null) {
            Picasso.with(binding.getRoot().getContext()).load(Uri.parse(conversation.description)).resize(80, 80).centerCrop().into(binding.photo);
        }

        binding.separator.setVisibility(conversation.selected ? View.VISIBLE : View.INVISIBLE);
    }
    @Override
    protected void onUnbindItem(final ChatBinding binding) {
        // Clearing the photo stops a recycled row from showing the previous image.
        Picasso.with(binding.getRoot().getContext()).cancelRequest(binding.photo);
        binding.photo.setImageDrawable(null);
    }

}
