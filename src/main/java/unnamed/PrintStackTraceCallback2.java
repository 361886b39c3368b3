package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Shared error handler for loadMessage; it only prints the Throwable's stack trace.
 */
final class PrintStackTraceCallback2 implements ceh {
    private static final PrintStackTraceCallback2 INSTANCE = new PrintStackTraceCallback2();

    private PrintStackTraceCallback2() {
    }

    public static ceh getInstance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void a(Object value) {
        ((Throwable) value).printStackTrace();
    }
}
