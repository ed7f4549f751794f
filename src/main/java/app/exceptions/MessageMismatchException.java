package app.exceptions;

public class MessageMismatchException extends Exception {
    public MessageMismatchException(String message) {
        super(message);
    }
}
