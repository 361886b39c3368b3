package unnamed;

/**
 * Asynchronous checks on one exchange, each answered as a Deferred Boolean.
 */
public interface ExchangeGate {
    Deferred<Boolean> isExchangeReady(int exchangeId, int codeAccount);

    Deferred<Boolean> isExchangeActive(int exchangeId, int codeAccount);
}
