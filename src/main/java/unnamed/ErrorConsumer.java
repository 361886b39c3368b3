package unnamed;

import xyz.dranotra.app.module.timeline.message.TimelineMessageActivity;

/**
 * Shared stateless instance. Every value passed in must be a Throwable, or the cast fails before
 * logging.
 */
public final  class ErrorConsumer implements Consumer2  {
  private static final ErrorConsumer INSTANCE = new ErrorConsumer();

  private ErrorConsumer() {
  }

  public static Consumer2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object error) {
    TimelineMessageActivity.logErrorAction((Throwable) error);
  }
}
