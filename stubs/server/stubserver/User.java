// Stand-in replacement for the app's server: one account and, as endpoints are added, the data it stores.
package stubserver;

/** An account of the app (rest_api/user/*); the handlers keep everything the user stores here. */
final class User {
    final String email;
    /** Accounts.hash of the password; null for an account made by Google sign-in. */
    String passwordHash;
    /** The Firebase uid of the Google sign-in, once the user has used it. */
    String googleUid;
    /** 3: normal, 4: premium (checkUserDetail, data/UserDetail.kt). */
    int userRank = 3;
    String orderID;
    Long purchaseTime;
    /** The code resetPassword wrote to the log, until updatePassword uses it. */
    String resetCode;

    User(String email, String passwordHash) {
        this.email = email;
        this.passwordHash = passwordHash;
    }
}
