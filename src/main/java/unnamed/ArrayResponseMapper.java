/*
 * A Func1 that ignores the list it receives and, through AcademyRepository.unwrapList, returns the
 * item list of the ArrayResponse captured at creation.
 */
package unnamed;

import rx.functions.Func1;

import java.util.List;

import xyz.dranotra.model.common.network.response.ArrayResponse;

final class ArrayResponseMapper implements Func1 {
    private final ArrayResponse response;

    private ArrayResponseMapper(ArrayResponse arrayResponse) {
        this.response = arrayResponse;
    }

    public static Func1 create(ArrayResponse arrayResponse) {
        return new ArrayResponseMapper(arrayResponse);
    }

    @Override
    public Object call(Object obj) {
        // Each instance serves one response, because storeModules creates a new one for every
        // save.
        return AcademyRepository.unwrapList(this.response, (List) obj);
    }
}
