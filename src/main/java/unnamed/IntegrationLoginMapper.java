package unnamed;

import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Bound to one AccountRepository; create returns a new instance each call. b saves tokens from an
 * integration login reply and returns it unchanged.
 */
final class IntegrationLoginMapper implements cek {

    private final AccountRepository repository;

    private IntegrationLoginMapper(AccountRepository repository) {
        this.repository = repository;
    }

    public static cek create(AccountRepository repository) {
        return new IntegrationLoginMapper(repository);
    }

    @Override
    public Object b(Object object) {
        return repository.storeIntegrationLoginResponse((SingleResponse) object);
    }
}
