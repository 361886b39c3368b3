/*
 * A Func1 bound to one AccountRepository that hands each integration login reply to
 * storeIntegrationLoginResponse, which saves its tokens and returns the same reply; create makes a
 * new instance per call.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

final class IntegrationLoginMapper implements Func1 {

    private final AccountRepository repository;

    private IntegrationLoginMapper(AccountRepository repository) {
        this.repository = repository;
    }

    public static Func1 create(AccountRepository repository) {
        return new IntegrationLoginMapper(repository);
    }

    @Override
    public Object call(Object object) {
        return repository.storeIntegrationLoginResponse((SingleResponse) object);
    }
}
