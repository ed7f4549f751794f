package zw.co.instacash.api;

/**
 * The outcome a local task reports to its CreditResponseHandler: 0 done, 4 cancelled.
 */
public class Response {
    private final int code;
    private final String message;

    public Response(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Response get(int code) {
        return new Response(code, code == 0 ? "Success" : code == 4 ? "Cancelled" : "");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
