package unnamed;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import xyz.dranotra.model.common.network.response.ArrayResponse;

/**
 * Ignores the list it is given and returns the captured response's data, through
 * AcademyRepository.unwrapList.
 */
final class ArrayResponseMapper implements Function2 {
    private final ArrayResponse response;

    private ArrayResponseMapper(ArrayResponse arrayResponse) {
        this.response = arrayResponse;
    }

    public static Function2 create(ArrayResponse arrayResponse) {
        return new ArrayResponseMapper(arrayResponse);
    }

    @Override
    @LambdaForm$Hidden
    public Object apply(Object obj) {
        return AcademyRepository.unwrapList(this.response, (List) obj);
    }
}
