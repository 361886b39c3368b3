package unnamed;

import xyz.dranotra.model.common.network.response.SingleResponse;

/**
 * Bound to one AccountRepository; create returns a new instance each call. b saves tokens from a
 * refresh reply and returns it unchanged.
 */
final class RefreshResponseMapper implements cek {

    private final AccountRepository repository;

    private RefreshResponseMapper(AccountRepository repository) {
        this.repository = repository;
    }

    public static cek create(AccountRepository repository) {
        return new RefreshResponseMapper(repository);
    }

    @Override
    public Object b(Object object) {
        return repository.storeRefreshResponse((SingleResponse) object);
    }
}
