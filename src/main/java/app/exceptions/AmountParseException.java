package app.exceptions;

/**
 * An amount in a message that does not read as a number.
 */
public class AmountParseException extends Exception {
    public AmountParseException(String amount) {
        super(amount);
    }
}
