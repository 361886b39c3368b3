/*
 * Implements ExchangeGate on top of ApiService: isExchangeReady calls acceptExchange and
 * isExchangeActive calls declineExchange, and each unwraps the response data and maps it to true.
 * The Exchange itself is never inspected, so false is never emitted and only an error from the API
 * signals a failure.
 */
package unnamed;

import rx.Observable;

import xyz.dranotra.model.common.network.response.SingleResponse;
import xyz.dranotra.model.flexchange.Exchange;

public class ExchangeGateImpl implements ExchangeGate {

    private final ApiService repository;

    public ExchangeGateImpl(ApiService repository) {
        this.repository = repository;
    }

    /**
     * Ignores its argument and always returns true.
     */
    static Boolean acceptExchangeReady(Exchange exchange) {
        return true;
    }

    @Override
    public Observable<Boolean> isExchangeReady(
            int exchangeId, int codeAccount) {
        return repository
                .acceptExchange(exchangeId, codeAccount)
                .map(SingleResponse::getData)
                .map(ExchangeGateImpl::acceptExchangeReady);
    }

    static Boolean acceptExchangeActive(Exchange exchange) {
        return true;
    }

    @Override
    public Observable<Boolean> isExchangeActive(
            int exchangeAccountId, int exchangeId) {
        return repository
                .declineExchange(exchangeAccountId, exchangeId)
                .map(SingleResponse::getData)
                .map(ExchangeGateImpl::acceptExchangeActive);
    }
}
