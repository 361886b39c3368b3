package unnamed;

import java.lang.invoke.LambdaForm$Hidden;

import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Maps a SingleResponse to its data; shared as one instance because it holds no state.
 */
final class SingleResponseUnwrapper implements Function2 {
    private static final Function2 INSTANCE = new SingleResponseUnwrapper();

    private SingleResponseUnwrapper() {
    }

    public static Function2 create() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public Object apply(Object obj) {
        return ((SingleResponse) obj).getData();
    }
}
