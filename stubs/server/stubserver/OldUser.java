// Stand-in replacement for the app's server: an account of the app's legacy service, known by its userUUID.
package stubserver;

/** A legacy account (user/checkOldUser, user/createOldUser); isSync becomes 1 once its data moved to a User. */
final class OldUser {
    final String email;
    final String passwordHash;
    final String userUUID;
    int isSync;

    OldUser(String email, String passwordHash, String userUUID) {
        this.email = email;
        this.passwordHash = passwordHash;
        this.userUUID = userUUID;
    }
}
