// Stand-in replacement for the app's server: the random student endpoints of data/remote/api/teachpad_api
// (RandomStudentApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonObject;

/**
 * A student called at random in a list (RandomStudent), kept under the randomID given on insert; the list must
 * be the user's own. deleteById or an update to a randomCount of 0
 * takes one call back, clearAllRandom all of the list's.
 */
final class RandomStudentEndpoints {

    static void register(StubServer server) {
        server.on("POST", API + "random_student/insert", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            FormEndpoints.find(user, row.get("formID").getAsLong());
            long id = server.store(user.randomStudents, "randomID", row);
            return json("isCompleted", true, "id", id);
        });

        // The call as sent, under its randomID: a randomCount of 0 takes the call back.
        server.on("PUT", API + "random_student/update", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            long id = row.get("randomID").getAsLong();
            if (!user.randomStudents.containsKey(id)) throw new StubServer.Fail(404, "no random student " + id);
            FormEndpoints.find(user, row.get("formID").getAsLong());
            user.randomStudents.put(id, row);
            return null;
        });

        server.on("DELETE", API + "random_student/deleteById/{id}", r -> {
            if (r.user().randomStudents.remove(Long.parseLong(r.param("id"))) == null) throw new StubServer.Fail(404, "no random student " + r.param("id"));
            return null;
        });

        server.on("DELETE", API + "random_student/clearAllRandom/{formID}", r -> {
            r.user().randomStudents.values().removeIf(row -> row.get("formID").getAsLong() == Long.parseLong(r.param("formID")));
            return null;
        });
    }

    /** The id of the student's call in the list, null if not called (or the call was taken back). */
    static Long randomID(User user, long formID, long studentID) {
        return user.randomStudents.values().stream().filter(row -> row.get("formID").getAsLong() == formID && row.get("studentID").getAsLong() == studentID
                        && row.get("randomCount").getAsInt() > 0)
                .map(row -> row.get("randomID").getAsLong()).findFirst().orElse(null);
    }
}
