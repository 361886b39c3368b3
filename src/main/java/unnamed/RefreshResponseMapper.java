/*
 * A Func1 bound to one AccountRepository that hands each refresh reply to storeRefreshResponse,
 * which merges its tokens and returns the same reply; create makes a new instance per call.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

final class RefreshResponseMapper implements Func1 {

    private final AccountRepository repository;

    private RefreshResponseMapper(AccountRepository repository) {
        this.repository = repository;
    }

    public static Func1 create(AccountRepository repository) {
        return new RefreshResponseMapper(repository);
    }

    @Override
    public Object call(Object object) {
        return repository.storeRefreshResponse((SingleResponse) object);
    }
}
