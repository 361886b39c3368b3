/*
 * RxJava success action for a people search in the composer. At creation it captures the activity,
 * the query token, a users list and the suggestions listener. When the observable emits, it casts
 * the emitted value to List and hands it, with the four captured values, to the activity's static
 * dispatchSearchPeople, so that method sees both the emitted list and the captured users list.
 */
package unnamed;

import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.tokenization.QueryToken;

import rx.functions.Action1;

import java.util.List;

import xyz.dranotra.app.module.timeline.composer.AttachmentComposerActivity;

public final class AttachmentLoadedCallback implements Action1 {
	private final AttachmentComposerActivity activity;
	private final QueryToken contentStore;
	private final List users;
	private final SuggestionsResultListener mentionRequester;

	private AttachmentLoadedCallback(AttachmentComposerActivity activity, QueryToken contentStore, List users, SuggestionsResultListener mentionRequester) {
		this.activity = activity;
		this.contentStore = contentStore;
		this.users = users;
		this.mentionRequester = mentionRequester;
	}

	public static Action1 create(AttachmentComposerActivity activity, QueryToken contentStore, List users, SuggestionsResultListener mentionRequester) {
		return new AttachmentLoadedCallback(activity, contentStore, users, mentionRequester);
	}

	@Override
	public void call(Object arg) {
		AttachmentComposerActivity.dispatchSearchPeople(this.activity, this.contentStore, this.users, this.mentionRequester, (List) arg);
	}
}
