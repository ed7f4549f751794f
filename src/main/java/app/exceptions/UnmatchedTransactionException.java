package app.exceptions;

import zw.co.instacash.models.RawTransaction;

/**
 * A message that matched a bank pattern but whose values do not make a transaction.
 */
public class UnmatchedTransactionException extends Exception {
    public UnmatchedTransactionException(RawTransaction rawTransaction) {
        super(rawTransaction.getBody());
    }
}
