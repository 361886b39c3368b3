package unnamed;

import rx.Observable;

/**
 * Asynchronous checks on one exchange, each answered as a Observable Boolean.
 */
public interface ExchangeGate {
    Observable<Boolean> isExchangeReady(int exchangeId, int codeAccount);

    Observable<Boolean> isExchangeActive(int exchangeId, int codeAccount);
}
