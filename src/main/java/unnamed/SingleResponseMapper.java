package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Lambda class mapping a SingleResponse through TimelineRepository.wrapObjectResponse()
 */
final class SingleResponseMapper implements Func1 {

    /**
     * Unlike the singleton unwrappers, this one holds a repository, so each owner gets its own
     * instance.
     */
    private final TimelineRepository owner;

    private SingleResponseMapper(TimelineRepository owner) {

        this.owner = owner;
    }

    /**
     * Creates the mapper for a repository
     *
     * @param owner The repository to map with
     * @return New Func1 Instance to pass
     * @see TimelineRepository#wrapObjectResponse
     */
    public static Func1 create(TimelineRepository owner) {

        return new SingleResponseMapper(owner);
    }

    /**
     * Just pull the casting out and hide that it's a SingleResponse instance
     *
     * @param p0 The SingleResponse object
     * @return The mapped result
     */
    @Override
    public Object call(Object p0) {

        // The mapping itself is left to wrapObjectResponse; a non-SingleResponse value fails the
        // cast first.
        return owner.wrapObjectResponse((SingleResponse) p0);
    }
}
