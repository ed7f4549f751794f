/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package exceptions;

public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}
