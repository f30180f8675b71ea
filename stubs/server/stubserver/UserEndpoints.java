// Stand-in replacement for the app's server: the account endpoints of data/remote/api/oauth_api/LoginApi.kt.
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

/**
 * Log-in answers are NewLoginResult / OldLoginResult (data/models/helpers) with HTTP 200; a refusal has
 * isLogin false and the msg the screens show: 1 e-mail empty, 2 password empty, 3 e-mail already registered,
 * 4 wrong password (log-in) or registered (sign-up), 5 no such account. The Completable endpoints answer an
 * empty 200 or a 4xx.
 */
final class UserEndpoints {

    static void register(StubServer server) {
        Accounts accounts = server.accounts;

        server.on("POST", API + "user/login", r -> {
            Integer refusal = refusal(r);
            if (refusal != null) return newLogin(refusal, null);
            User user = accounts.user(r.field("email"));
            if (user == null) return newLogin(5, null);
            if (!Accounts.hash(r.field("password")).equals(user.passwordHash)) return newLogin(4, null);
            return newLogin(0, accounts.token(user));
        });

        server.on("POST", API + "user/create", r -> {
            Integer refusal = refusal(r);
            if (refusal != null) return newLogin(refusal, null);
            if (taken(accounts, r.field("email"))) return newLogin(3, null);
            return newLogin(4, accounts.token(accounts.addUser(r.field("email"), Accounts.hash(r.field("password")))));
        });

        server.on("POST", API + "user/checkNewGoogleUser", r -> {
            if (r.field("email").isBlank()) return newLogin(1, null);
            User user = accounts.user(r.field("email"));
            if (user == null) user = accounts.addUser(r.field("email"), null);
            else if (user.googleUid != null && !user.googleUid.equals(r.field("userUUID"))) return newLogin(4, null);
            user.googleUid = r.field("userUUID");
            return newLogin(0, accounts.token(user));
        });

        server.on("POST", API + "user/checkOldUser", r -> {
            Integer refusal = refusal(r);
            if (refusal != null) return oldLogin(refusal, null);
            OldUser oldUser = accounts.oldUser(r.field("email"));
            if (oldUser == null) return oldLogin(5, null);
            if (!Accounts.hash(r.field("password")).equals(oldUser.passwordHash)) return oldLogin(4, null);
            return oldLogin(0, oldUser);
        });

        // A legacy Google account's userUUID is its Firebase uid.
        server.on("POST", API + "user/checkOldGoogleUser", r -> {
            OldUser oldUser = accounts.oldUser(r.field("email"));
            if (oldUser == null || !oldUser.userUUID.equals(r.field("userUUID"))) return oldLogin(5, null);
            return oldLogin(0, oldUser);
        });

        // The legacy "default" user gets an account under its userUUID, handed back as the token
        // (ui/login/DFCreateDefaultUser.kt stores it as the userUUID), then moves its data with sync/*.
        server.on("POST", API + "user/createOldUser", r -> {
            Integer refusal = refusal(r);
            if (refusal != null) return newLogin(refusal, null);
            if (taken(accounts, r.field("email"))) return newLogin(3, null);
            if (r.field("userUUID").isBlank()) throw new StubServer.Fail(400, "userUUID empty");
            return newLogin(4, accounts.addOldUser(r.field("email"), Accounts.hash(r.field("password")), r.field("userUUID")).userUUID);
        });

        server.on("GET", API + "user/checkToken", r -> {
            r.user();
            return null;
        });

        server.on("GET", API + "user/checkUserDetail", r -> {
            User user = r.user();
            return json("userRank", user.userRank, "orderID", user.orderID, "purchaseTime", user.purchaseTime, "email", user.email);
        });

        // Where the real server e-mails the code, this one writes it to its log.
        server.on("POST", API + "user/resetPassword", r -> {
            User user = accounts.user(r.field("email"));
            if (user == null) throw new StubServer.Fail(404, "no account for " + r.field("email"));
            user.resetCode = String.format("%06d", accounts.random.nextInt(1_000_000));
            System.out.println("reset code for " + user.email + ": " + user.resetCode);
            return null;
        });

        // "password" is the code from the log.
        server.on("POST", API + "user/confirmPassword", r -> {
            resetUser(accounts, r.field("email"), r.field("password"));
            return null;
        });

        // "oldPassword" is the code from the log, "password" the new password.
        server.on("POST", API + "user/updatePassword", r -> {
            User user = resetUser(accounts, r.field("email"), r.field("oldPassword"));
            if (r.field("password").isEmpty()) throw new StubServer.Fail(400, "password empty");
            user.passwordHash = Accounts.hash(r.field("password"));
            user.resetCode = null;
            return null;
        });
    }

    /** msg 1 or 2 for an empty e-mail or password, else null. */
    private static Integer refusal(StubServer.Request r) {
        if (r.field("email").isBlank()) return 1;
        if (r.field("password").isEmpty()) return 2;
        return null;
    }

    private static boolean taken(Accounts accounts, String email) {
        return accounts.user(email) != null || accounts.oldUser(email) != null;
    }

    private static User resetUser(Accounts accounts, String email, String code) throws StubServer.Fail {
        User user = accounts.user(email);
        if (user == null || user.resetCode == null || !user.resetCode.equals(code.trim())) throw new StubServer.Fail(400, "wrong code");
        return user;
    }

    private static Object newLogin(int msg, String token) {
        return json("status", token == null ? 0 : 1, "msg", msg, "token", token, "isLogin", token != null);
    }

    private static Object oldLogin(int msg, OldUser oldUser) {
        return json("status", oldUser == null ? 0 : 1, "msg", msg, "userUUID", oldUser == null ? null : oldUser.userUUID,
                "isLogin", oldUser != null, "isSync", oldUser == null ? 0 : oldUser.isSync);
    }
}
