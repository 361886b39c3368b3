/*
 * Rx error action that forwards each error to TimelineMessageActivity.logErrorAction, using one
 * shared instance.
 */
package unnamed;

import rx.functions.Action1;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

public final  class ErrorConsumer implements Action1  {
  private static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object error) {
    // The raw Action1 cast assumes every value is a Throwable; anything else throws
    // ClassCastException.
    TimelineMessageActivity.logErrorAction((Throwable) error);
  }
}
