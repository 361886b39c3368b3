/*
 * Single shared RxJava error callback that casts its argument to Throwable and prints the stack
 * trace; callers get it through getInstance.
 */
package unnamed;

import rx.functions.Action1;

final class ErrorPrinter implements Action1 {

    private static final ErrorPrinter INSTANCE = new ErrorPrinter();

    private ErrorPrinter() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object object) {
        ((Throwable) object).printStackTrace();
    }
}
