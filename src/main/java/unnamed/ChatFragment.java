package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import io.reactivex.disposables.Disposable;

import xyz.dranotra.app.legacy.activity.MainActivity;
import xyz.dranotra.app.legacy.activity.PhotoViewer;

/**
 * One conversation: its messages oldest first (the other participant's on the left, the user's own
 * on the right), a draft field, a send button and a button that sends a photo. MainActivity shows
 * it for dranotra://conversations/{id}. The presenter lives from onActivityCreated to onDestroy and
 * has a view only between onStart and onStop.
 */
public class ChatFragment extends AppFragment implements ChatPresenter.ChatView, OnAttachmentClickListener {
    private static final String ARG_CONVERSATION_ID = "conversation_id";

    private FragmentChatBinding binding;
    private CommunitySectionAdapter adapter;
    private ChatPresenter presenter;
    // True while setDraft writes the field, so the write is not reported back as an edit.
    private boolean settingDraft = false;
    private Disposable photoPick;

    public static ChatFragment newInstance(String conversationId) {
        ChatFragment fragment = new ChatFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CONVERSATION_ID, conversationId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SessionPrefs sessionPrefs = new SessionPrefs(getComponent().getSettings());
        ChatRepository chatRepository = new ChatRepository(getComponent().getSettings(), getComponent().getUserStore(), sessionPrefs);
        ConversationRepository conversationRepository = new ConversationRepository(getComponent().getConversationCache(), chatRepository);
        presenter = new ChatPresenter(getComponent(), getPresenter(), conversationRepository);
        presenter.setConversationId(getArguments().getString(ARG_CONVERSATION_ID));
    }

    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewBinder.inflate(inflater, R.layout.fragment_chat, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new CommunitySectionAdapter(this, getComponent());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!settingDraft && presenter != null) {
                    presenter.onDraftChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.sendButton.setOnClickListener(button -> presenter.sendMessage());
        binding.getRoot().findViewById(R.id.attach_button).setOnClickListener(button -> sendPhoto());
    }

    /** Picks an image from the gallery, the way the own profile's photo is picked, and sends it. */
    private void sendPhoto() {
        photoPick = PermissionRequester.with(getActivity())
                .requestImage(PermissionType.GALLERY)
                .flatMap(uri -> ImagePicker.fromUri(getActivity(), uri)
                        .doOnNext(bitmap -> presenter.sendImage(bitmap, uri.toString(), true)))
                .subscribe(bitmap -> { }, throwable -> { });
    }

    @Override
    public void onDestroyView() {
        // A photo still being picked is dropped with the view.
        if (photoPick != null) {
            photoPick.dispose();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        presenter.loadConversation();
    }

    @Override
    public void onStop() {
        presenter.detachView();
        hideKeyboard();
        super.onStop();
    }

    @Override
    public void setDraft(String draft) {
        String text = draft == null ? "" : draft;
        // Rewriting the same text would move the cursor while the user types.
        if (!text.contentEquals(binding.inputText.getText())) {
            settingDraft = true;
            binding.inputText.setText(text);
            settingDraft = false;
        }
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        binding.sendButton.setEnabled(enabled);
    }

    @Override
    public void setTitle(String name) {
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(name);
    }

    @Override
    public void setMessages(List<CommunitySection> messages) {
        adapter.setItems(messages);
        if (!messages.isEmpty()) {
            binding.recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public void onAttachmentClick(View view, Attachment attachment) {
        Intent intent = new Intent(getActivity(), PhotoViewer.class);
        intent.putExtra("EXTRA_IMAGE_URL", attachment.localUri);
        startActivity(intent);
    }
}
