// Stand-in replacement for the app's server: its accounts and the tokens it hands out.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Accounts by e-mail (compared without case). A token is a JWT signed with HMAC-SHA256 under a key made at
 * start: its payload carries the "email" the app reads back (util/JWTUtils.kt), so tokens of an earlier run
 * are refused.
 */
final class Accounts {
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, OldUser> oldUsers = new HashMap<>();
    private final byte[] key = new byte[32];
    final SecureRandom random = new SecureRandom();

    Accounts() {
        random.nextBytes(key);
    }

    static String normalize(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    User user(String email) {
        return users.get(normalize(email));
    }

    OldUser oldUser(String email) {
        return oldUsers.get(normalize(email));
    }

    OldUser oldUserByUUID(String userUUID) {
        return oldUsers.values().stream().filter(o -> o.userUUID.equals(userUUID)).findFirst().orElse(null);
    }

    User addUser(String email, String passwordHash) {
        User user = new User(normalize(email), passwordHash);
        users.put(user.email, user);
        return user;
    }

    OldUser addOldUser(String email, String passwordHash, String userUUID) {
        OldUser oldUser = new OldUser(normalize(email), passwordHash, userUUID);
        oldUsers.put(oldUser.email, oldUser);
        return oldUser;
    }

    /** SHA-256 of the password, as hex. */
    static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    String token(User user) {
        String payload = StubServer.GSON.toJson(StubServer.json("email", user.email, "iat", System.currentTimeMillis() / 1000));
        String signed = base64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64(payload.getBytes(StandardCharsets.UTF_8));
        return signed + "." + base64(sign(signed));
    }

    /** The user of a token this run handed out, or null. */
    User byToken(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(base64(sign(parts[0] + "." + parts[1])).getBytes(StandardCharsets.US_ASCII),
                parts[2].getBytes(StandardCharsets.US_ASCII))) return null;
        JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return users.get(payload.get("email").getAsString());
    }

    private byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
