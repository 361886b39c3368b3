/*
 * An RxJava 1 action that receives each text change from the code input field and passes the
 * CharSequence to the code entry fragment's setCode.
 */
package unnamed;

import rx.functions.Action1;

final class CodeChangeCallback implements Action1 {
  private final CodeEntryFragment fragment;

  private CodeChangeCallback(CodeEntryFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(CodeEntryFragment fragment) {
    return new CodeChangeCallback(fragment);
  }

  @java.lang.Override public void call(java.lang.Object value) {
    fragment.setCode((java.lang.CharSequence) value);
  }
}
