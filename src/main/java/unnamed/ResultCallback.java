/*
 * Rx action that delivers a mention-search result list back to
 * TimelineMessageActivity.searchMentionsAction. Along with the result it passes the captured
 * activity, the query token, a list and the suggestions result listener.
 */
package unnamed;

import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener;
import com.linkedin.android.spyglass.tokenization.QueryToken;

import rx.functions.Action1;

import java.util.List;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class ResultCallback implements Action1  {
  private final TimelineMessageActivity activity;

  /**
   * The query token is captured at creation, so the result is matched to the query that started it
   * even if newer queries follow.
   */
  private final QueryToken store;

  private final List items;

  private final SuggestionsResultListener session;

  private ResultCallback(TimelineMessageActivity activity, QueryToken store, List items,
      SuggestionsResultListener session) {
    this.activity = activity;
    this.store = store;
    this.items = items;
    this.session = session;
  }

  public static Action1 create(TimelineMessageActivity activity, QueryToken store,
      List items, SuggestionsResultListener session) {
    return new ResultCallback(activity, store, items, session);
  }

  @Override
  public void call(Object result) {
    // The raw result is cast to List; a non-list emission would throw ClassCastException here.
    TimelineMessageActivity.searchMentionsAction(activity, store, items, session, (List) result);
  }
}
