package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.ArrayResponse;

/**
 * Adapts RemoteApi.handleArrayResponse to Func1, binding the service and page index ahead of
 * time. The page index is a boxed Integer and is passed on unchanged, even when null.
 */
final class ArrayResponseCallback implements Func1 {
    private final RemoteApi service;
    private final Integer pageIndex;

    private ArrayResponseCallback(final RemoteApi service, final Integer pageIndex) {
        this.service = service;
        this.pageIndex = pageIndex;
    }

    public static Func1 create(final RemoteApi service, final Integer pageIndex) {
        return new ArrayResponseCallback(service, pageIndex);
    }

    /**
     * Throws ClassCastException if the value is not an ArrayResponse.
     */
    @Override
    public Object call(final Object object) {
        return RemoteApi.handleArrayResponse(service, pageIndex, (ArrayResponse<?>)object);
    }
}
