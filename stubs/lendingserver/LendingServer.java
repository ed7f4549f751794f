/*
 * Serves the app's endpoints from in-memory maps. handle merges query and form-body fields into
 * one map, maps a Bearer token to a user id under the object's lock, and lets only the four paths
 * in open through without one. It passes the rest to answer, whose RuntimeExceptions become
 * failure bodies with code 422 and whose null means 404. Each write goes through stamp, which
 * raises a shared version clock; sync returns rows whose version exceeds last_synced minus BASE,
 * in seconds. A loan moves through status ids 4 on request, 6 on acceptance, 7 on disbursement and
 * 8 once receipt is confirmed, or to 5 when cancelled.
 */
package lendingserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Stand-in for the lending server, which cannot be had here: a small working replacement written
 * from the app's own calls (ApiInterface) and what it reads back (ApiResponse, Session.save). It
 * keeps users, tokens, banks, accounts, loans and payments in memory while it runs, on a loopback
 * port, and answers every endpoint with JSON computed from that state.
 *
 * Start: {@code java -cp <classes and libs> lendingserver.LendingServer [port]} (default 8080), or
 * {@link #start(int)} in process. The app reaches it through the HOST_URL config.
 */
public final class LendingServer {
    // Replies carry a last_synced that is this instant plus the server's change count in seconds,
    // so the app's default "2000-01-01 01:01:01" asks for everything.
    private static final long BASE = date("2000-01-01 01:01:01").getTime() / 1000;
    static final double MAX_AVAILABLE_CREDIT = 500;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private long clock = 0;
    private long nextId = 1;
    private final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Map<String, Object>> accounts = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> loans = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> payments = new LinkedHashMap<>();
    private final List<Map<String, Object>> banks = new ArrayList<>();
    private final List<Map<String, Object>> statuses = new ArrayList<>();
    private final List<Map<String, Object>> transTypes = new ArrayList<>();
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Map<String, Object>> configs = new ArrayList<>();
    private final List<Map<String, Object>> institutions = new ArrayList<>();

    private LendingServer(int port) throws IOException {
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static LendingServer start(int port) throws IOException {
        return new LendingServer(port);
    }

    public static void main(String[] args) throws IOException {
        LendingServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lending server replacement on http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The push token the server holds for a user, for checks from outside. */
    public synchronized String fcmTokenOf(String phone) {
        Map<String, Object> user = userByPhone(phone);
        return user == null ? null : (String) user.get("fcm_token");
    }

    // ---- seeded lists -------------------------------------------------------------------------

    private void seed() {
        String[][] bankRows = {{"CABS", "false"}, {"CBZ Bank", "false"}, {"Steward Bank", "false"},
                {"EcoCash", "true"}, {"OneMoney", "true"}};
        for (String[] b : bankRows) {
            banks.add(stamp(row("id", (long) banks.size() + 1, "name", b[0], "is_wallet", Boolean.parseBoolean(b[1]))));
        }
        String[] statusNames = {"Active", "Inactive", "Invited", "Pending", "Cancelled", "Processing",
                "Processed", "Received", "Unconfirmed", "Confirmed"};
        for (String name : statusNames) {
            statuses.add(stamp(row("id", (long) statuses.size() + 1, "uuid", "status-" + name, "name", name)));
        }
        transTypes.add(stamp(row("id", 1L, "uuid", "type-disbursement", "name", "Disbursement")));
        transTypes.add(stamp(row("id", 2L, "uuid", "type-repayment", "name", "Repayment")));
        String[][] configRows = {{"LOAN_MIN_AMOUNT", "10"}, {"LOAN_MAX_AMOUNT", "500"},
                {"LOAN_MIN_DURATION", "1"}, {"LOAN_MAX_DURATION", "12"}, {"LOAN_MIN_INTEREST", "5"},
                {"LOAN_MAX_INTEREST", "30"}, {"LOAN_STEP_INTEREST", "5"},
                {"MAX_AVAILABLE_CREDIT", String.valueOf((int) MAX_AVAILABLE_CREDIT)}, {"CURRENCIES", "USD,RTGS,ZWL"}};
        for (String[] c : configRows) {
            configs.add(stamp(row("key", c[0], "value", c[1])));
        }
        // One bank's SMS: alternatives joined by '|', each wrapped in one group with its fields'
        // groups inside in field order (so no '|' within an alternative), matched against the
        // app's cleaned, upper-cased text ("USD1250.00").
        institutions.add(stamp(row("id", 1L, "uuid", "institution-cabs", "name", "CABS",
                "whitelist", "'CABS','CABS-ALERT'",
                "fields", "CATEGORY,AMOUNT,BALANCE,REF|CATEGORY,AMOUNT,ACCOUNT,BALANCE,REF",
                "pattern", "(ACC \\d+ ([A-Z]+)ED USD([\\d.]+) .*BAL USD([\\d.]+)\\. REF ([A-Z0-9]+))"
                        + "|(([A-Z]+) OF USD([\\d.]+) TO ([A-Z ]+)\\. BAL USD([\\d.]+)\\. REF ([A-Z0-9]+))")));
        categories.add(stamp(row("id", 1L, "uuid", "category-cabs-debit", "bank", "CABS", "name", "DEBIT", "display", "Withdrawal", "effect", "-")));
        categories.add(stamp(row("id", 2L, "uuid", "category-cabs-credit", "bank", "CABS", "name", "CREDIT", "display", "Deposit", "effect", "+")));
        categories.add(stamp(row("id", 3L, "uuid", "category-cabs-transfer", "bank", "CABS", "name", "TRANSFER", "display", "Transfer", "effect", "-")));
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> in = new HashMap<>();
        read(exchange.getRequestURI().getRawQuery(), in);
        read(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), in);
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object reply;
        synchronized (this) {
            Long user = null;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                user = tokens.get(auth.substring(7));
            }
            boolean open = path.equals("/api/verify") || path.equals("/api/login")
                    || path.equals("/api/register") || path.equals("/api/password/reset");
            if (!open && user == null) {
                status = 401;
                reply = fail(401, "Unauthorized");
            } else {
                try {
                    reply = answer(path, in, user);
                } catch (RuntimeException e) {
                    reply = fail(422, e.getMessage());
                }
                if (reply == null) {
                    status = 404;
                    reply = fail(404, "Not Found");
                }
            }
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void read(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- endpoints ----------------------------------------------------------------------------

    private Map<String, Object> answer(String path, Map<String, String> in, Long me) {
        switch (path) {
            case "/api/verify": {
                String phone = phoneOf(in.get("token"));
                if (phone == null) return fail(11, "Invalid phone token");
                Map<String, Object> reply = ok(userByPhone(phone) != null ? 7 : 10,
                        userByPhone(phone) != null ? "Welcome back" : "New number");
                reply.put("phone", phone);
                return reply;
            }
            case "/api/register": {
                String phone = phoneOf(in.get("token"));
                if (phone == null) return fail(11, "Invalid phone token");
                if (userByPhone(phone) != null) return fail(12, "This number is already registered");
                long id = nextId++;
                Map<String, Object> user = row("id", id, "uuid", "user-" + id, "phone", phone,
                        "email", in.get("email"), "gender", in.get("gender"), "first_name", in.get("first_name"),
                        "last_name", in.get("last_name"), "id_number", in.get("id_number"), "dob", in.get("dob"),
                        "password", in.get("password"), "fid", in.get("fid"), "fcm_token", in.get("fcm_token"),
                        "referral_code", in.get("referral_code"), "credit", MAX_AVAILABLE_CREDIT);
                users.put(id, stamp(user));
                return signedIn(user, "Registered");
            }
            case "/api/login": {
                Map<String, Object> user = userByPhone(in.get("phone"));
                if (user == null || !String.valueOf(user.get("password")).equals(in.get("password"))) {
                    return fail(12, "Incorrect phone number or passcode");
                }
                user.put("fid", in.get("fid"));
                if (in.get("fcm_token") != null) user.put("fcm_token", in.get("fcm_token"));
                return signedIn(user, "Logged in");
            }
            case "/api/password/reset": {
                String phone = phoneOf(in.get("token"));
                Map<String, Object> user = phone == null ? null : userByPhone(phone);
                if (user == null) return fail(11, "Invalid phone token");
                user.put("password", in.get("password"));
                user.put("fid", in.get("fid"));
                return signedIn(user, "Passcode reset");
            }
            case "/api/notification/register":
                users.get(me).put("fcm_token", in.get("token"));
                return ok(0, "Token registered");
            case "/api/account/create": {
                Map<String, Object> bank = byId(banks, num(in, "bank_id"));
                if (bank == null) return fail(13, "Unknown bank");
                long id = nextId++;
                Map<String, Object> account = stamp(row("id", id, "uuid", "account-" + id, "user_id", me,
                        "bank_id", bank.get("id"), "bank", bank.get("name"), "branch", in.get("branch"),
                        "account_number", in.get("account_number"), "deleted_at", null));
                accounts.put(id, account);
                return with(ok(0, "Account saved"), "account", account);
            }
            case "/api/account/hide": {
                Map<String, Object> account = accounts.get((long) num(in, "account_id"));
                if (account == null || !me.equals(account.get("user_id"))) return fail(14, "Account not found");
                account.put("deleted_at", format(new Date()));
                return with(ok(0, "Account hidden"), "account", stamp(account));
            }
            case "/api/loan/request": {
                Map<String, Object> account = accounts.get((long) num(in, "account_id"));
                if (account == null || !me.equals(account.get("user_id"))) return fail(14, "Account not found");
                double principal = num(in, "principal");
                double interest = num(in, "interest");
                double amount = principal + principal * interest / 100;
                if (amount > credit(me)) return fail(15, "Insufficient credit");
                Calendar due = Calendar.getInstance();
                due.add(Calendar.MONTH, (int) num(in, "duration"));
                Map<String, Object> user = users.get(me);
                long id = nextId++;
                Map<String, Object> loan = stamp(row("id", id, "uuid", "loan-" + id, "user_id", me,
                        "trans_date", format(new Date()), "due_date", format(due.getTime()),
                        "duration", (int) num(in, "duration"), "status_id", 4L, "principal", principal,
                        "interest", interest, "amount", amount, "charges", 0.0, "balance", 0.0, "paid", 0.0,
                        "borrower_id", me, "borrower_account_id", account.get("id"), "borrower_name", name(user),
                        "borrower_phone", user.get("phone"), "lender_id", null, "lender_account_id", null,
                        "lender_name", null, "lender_phone", null));
                loans.put(id, loan);
                return with(money(ok(0, "Loan request submitted"), me), "loan", loan);
            }
            case "/api/loan/request/accept": {
                Map<String, Object> loan = loans.get((long) num(in, "loan_id"));
                Map<String, Object> account = accounts.get((long) num(in, "lender_account_id"));
                if (loan == null || status(loan) != 4 || loan.get("lender_id") != null || me.equals(loan.get("borrower_id"))) {
                    return fail(16, "This request is no longer open");
                }
                if (account == null || !me.equals(account.get("user_id"))) return fail(14, "Account not found");
                Map<String, Object> user = users.get(me);
                loan.put("status_id", 6L);
                loan.put("lender_id", me);
                loan.put("lender_account_id", account.get("id"));
                loan.put("lender_name", name(user));
                loan.put("lender_phone", user.get("phone"));
                return with(ok(0, "Loan request accepted"), "loan", stamp(loan));
            }
            case "/api/loan/request/cancel":
            case "/api/loan/offer/cancel": {
                Map<String, Object> loan = loans.get((long) num(in, "loan_id"));
                String party = path.contains("request") ? "borrower_id" : "lender_id";
                if (loan == null || !me.equals(loan.get(party)) || status(loan) > 7 || status(loan) == 5) {
                    return fail(16, "This loan can no longer be cancelled");
                }
                loan.put("status_id", 5L);
                return with(ok(0, "Loan cancelled"), "loan", stamp(loan));
            }
            case "/api/payment/disburse": {
                Map<String, Object> loan = loans.get((long) num(in, "loan_id"));
                if (loan == null || !me.equals(loan.get("lender_id")) || status(loan) != 6) {
                    return fail(16, "This loan is not waiting for a disbursement");
                }
                Map<String, Object> payment = payment(loan, 1L, in, me, (Long) loan.get("borrower_id"));
                loan.put("status_id", 7L);
                return with(with(ok(0, "Disbursement recorded"), "loan", stamp(loan)), "payments", List.of(payment));
            }
            case "/api/payment/repay": {
                Map<String, Object> loan = loans.get((long) num(in, "loan_id"));
                if (loan == null || !me.equals(loan.get("borrower_id")) || status(loan) != 8) {
                    return fail(16, "This loan is not active");
                }
                Map<String, Object> payment = payment(loan, 2L, in, me, (Long) loan.get("lender_id"));
                return with(with(ok(0, "Repayment recorded"), "loan", loan), "payments", List.of(payment));
            }
            case "/api/disbursement/receive":
            case "/api/repayment/receive": {
                Map<String, Object> payment = payments.get((long) num(in, "payment_id"));
                long type = path.startsWith("/api/disbursement") ? 1 : 2;
                if (payment == null || !me.equals(payment.get("receiver_id")) || (long) payment.get("trans_type_id") != type
                        || (long) payment.get("status_id") == 10) {
                    return fail(17, "Payment not found");
                }
                Map<String, Object> loan = loans.get((Long) payment.get("loan_id"));
                payment.put("status_id", 10L);
                double amount = (double) payment.get("amount");
                if (type == 1) {
                    loan.put("status_id", 8L);
                    loan.put("balance", loan.get("amount"));
                } else {
                    loan.put("paid", (double) loan.get("paid") + amount);
                    loan.put("balance", (double) loan.get("balance") - amount);
                }
                stamp(payment);
                stamp(loan);
                return with(with(money(ok(0, "Payment confirmed"), me), "loan", loan), "payments", List.of(payment));
            }
            case "/api/sync":
                return sync(me, in.get("last_synced"));
            default:
                return null;
        }
    }

    private Map<String, Object> sync(long me, String lastSynced) {
        long since = lastSynced == null ? 0 : Math.max(0, date(lastSynced).getTime() / 1000 - BASE);
        List<Map<String, Object>> myLoans = new ArrayList<>();
        List<Object> accountIds = new ArrayList<>();
        for (Map<String, Object> loan : loans.values()) {
            boolean mine = Long.valueOf(me).equals(loan.get("borrower_id")) || Long.valueOf(me).equals(loan.get("lender_id"));
            // Requests nobody took yet, so that their cancellation reaches the others too.
            boolean open = loan.get("lender_id") == null;
            if (mine || open) {
                if (changed(loan, since)) myLoans.add(loan);
                accountIds.add(loan.get("borrower_account_id"));
                accountIds.add(loan.get("lender_account_id"));
            }
        }
        List<Map<String, Object>> myAccounts = new ArrayList<>();
        for (Map<String, Object> account : accounts.values()) {
            if ((Long.valueOf(me).equals(account.get("user_id")) || accountIds.contains(account.get("id"))) && changed(account, since)) {
                myAccounts.add(account);
            }
        }
        List<Map<String, Object>> myPayments = new ArrayList<>();
        for (Map<String, Object> payment : payments.values()) {
            Map<String, Object> loan = loans.get((Long) payment.get("loan_id"));
            if ((Long.valueOf(me).equals(loan.get("borrower_id")) || Long.valueOf(me).equals(loan.get("lender_id"))) && changed(payment, since)) {
                myPayments.add(payment);
            }
        }
        List<Map<String, Object>> contacts = new ArrayList<>();
        for (Map<String, Object> user : users.values()) {
            if (!Long.valueOf(me).equals(user.get("id")) && changed(user, since)) {
                contacts.add(row("uuid", user.get("uuid"), "name", name(user), "phone", user.get("phone")));
            }
        }
        Map<String, Object> reply = userFields(money(ok(0, "Synced"), me), users.get(me));
        reply.put("last_synced", format(new Date((BASE + clock) * 1000)));
        reply.put("loans", myLoans);
        reply.put("accounts", myAccounts);
        reply.put("payments", myPayments);
        reply.put("contacts", contacts);
        return lists(reply, since);
    }

    // The server's own lists changed since a point; a first sync and every sign-in carry them all.
    private Map<String, Object> lists(Map<String, Object> reply, long since) {
        reply.put("banks", changedOf(banks, since));
        reply.put("statuses", changedOf(statuses, since));
        reply.put("trans_types", changedOf(transTypes, since));
        reply.put("categories", changedOf(categories, since));
        reply.put("configs", changedOf(configs, since));
        reply.put("institutions", changedOf(institutions, since));
        return reply;
    }

    // ---- state helpers ------------------------------------------------------------------------

    private Map<String, Object> payment(Map<String, Object> loan, long type, Map<String, String> in, long from, long to) {
        long id = nextId++;
        Map<String, Object> payment = stamp(row("id", id, "uuid", "payment-" + id, "loan_id", loan.get("id"),
                "trans_date", in.getOrDefault("trans_date", format(new Date())), "status_id", (long) num(in, "status_id"),
                "sender_id", from, "receiver_id", to, "sender_name", name(users.get(from)),
                "receiver_name", name(users.get(to)), "trans_type_id", type, "amount", num(in, "amount")));
        payments.put(id, payment);
        return payment;
    }

    // What the user owes: the balances of the loans they received and have not repaid.
    private double owing(long me) {
        double owing = 0;
        for (Map<String, Object> loan : loans.values()) {
            if (Long.valueOf(me).equals(loan.get("borrower_id")) && status(loan) == 8) owing += (double) loan.get("balance");
        }
        return owing;
    }

    private double credit(long me) {
        return (double) users.get(me).get("credit") - owing(me);
    }

    private Map<String, Object> money(Map<String, Object> reply, long me) {
        reply.put("balance", owing(me));
        reply.put("credit", users.get(me).get("credit"));
        return reply;
    }

    private Map<String, Object> signedIn(Map<String, Object> user, String message) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, (Long) user.get("id"));
        Map<String, Object> reply = userFields(money(ok(0, message), (Long) user.get("id")), user);
        reply.put("access_token", token);
        return lists(reply, 0);
    }

    private static Map<String, Object> userFields(Map<String, Object> reply, Map<String, Object> user) {
        reply.put("user_id", user.get("id"));
        for (String key : new String[]{"phone", "email", "first_name", "last_name", "id_number", "dob"}) {
            reply.put(key, user.get(key));
        }
        return reply;
    }

    private Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> user : users.values()) {
            if (user.get("phone").equals(phone)) return user;
        }
        return null;
    }

    // The phone number carried by an ID token of the sign-in stand-in: header.payload.signature,
    // the payload being base64url JSON with phone_number.
    private String phoneOf(String token) {
        try {
            String payload = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
            Object phone = gson.fromJson(payload, Map.class).get("phone_number");
            return phone instanceof String && ((String) phone).startsWith("+") ? (String) phone : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String name(Map<String, Object> user) {
        return user == null ? null : user.get("first_name") + " " + user.get("last_name");
    }

    private static long status(Map<String, Object> loan) {
        return (long) loan.get("status_id");
    }

    private static double num(Map<String, String> in, String key) {
        String value = in.get(key);
        if (value == null) throw new IllegalArgumentException(key + " is required");
        return Double.parseDouble(value);
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, double id) {
        for (Map<String, Object> row : rows) {
            if (((Long) row.get("id")) == (long) id) return row;
        }
        return null;
    }

    private Map<String, Object> stamp(Map<String, Object> row) {
        row.put("version", ++clock);
        row.put("updated_at", format(new Date()));
        return row;
    }

    private static boolean changed(Map<String, Object> row, long since) {
        return (long) row.get("version") > since;
    }

    private static List<Map<String, Object>> changedOf(List<Map<String, Object>> rows, long since) {
        List<Map<String, Object>> changed = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (changed(row, since)) changed.add(row);
        }
        return changed;
    }

    private Map<String, Object> ok(int code, String message) {
        return row("success", true, "code", code, "message", message);
    }

    private static Map<String, Object> fail(int code, String message) {
        return row("success", false, "code", code, "message", message);
    }

    private static Map<String, Object> with(Map<String, Object> reply, String key, Object value) {
        reply.put(key, value);
        return reply;
    }

    private static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String format(Date date) {
        return dateFormat().format(date);
    }

    private static Date date(String text) {
        try {
            return dateFormat().parse(text);
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException("Bad date " + text);
        }
    }
}
