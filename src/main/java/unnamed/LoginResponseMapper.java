/*
 * A Func1 bound to one AccountRepository that hands each login reply to storeLoginResponse, which
 * saves its tokens and returns the same reply; create makes a new instance per call.
 */
package unnamed;

import rx.functions.Func1;

import xyz.dranotra.model.common.network.response.SingleResponse;

final class LoginResponseMapper implements Func1 {

    private final AccountRepository repository;

    private LoginResponseMapper(AccountRepository repository) {
        this.repository = repository;
    }

    public static Func1 create(AccountRepository repository) {
        return new LoginResponseMapper(repository);
    }

    @Override
    public Object call(Object object) {
        return repository.storeLoginResponse((SingleResponse) object);
    }
}
