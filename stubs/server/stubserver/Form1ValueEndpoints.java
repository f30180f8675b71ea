// Stand-in replacement for the app's server: the plus/minus mark endpoints of data/remote/api/teachpad_api
// (Form1ValueApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonObject;

/**
 * A student's counts (Form1Value: posCount, negCount) in a list of type 1 for a period, kept as the app sent
 * them under the form1valueID given on insert; the list must be the user's own. update finds the row by its id.
 */
final class Form1ValueEndpoints {

    static void register(StubServer server) {
        server.on("POST", API + "form1_value/insert", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            FormEndpoints.find(user, row.get("formID").getAsLong());
            long id = server.store(user.form1Values, "form1valueID", row);
            return json("isCompleted", true, "id", id);
        });

        // The student's row of the list for the period takes the counts; a new row where there is none.
        server.on("POST", API + "form1_value/insertOrUpdate", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            FormEndpoints.find(user, row.get("formID").getAsLong());
            long id = user.form1Values.values().stream().filter(v -> v.get("studentID").equals(row.get("studentID"))
                    && v.get("formID").equals(row.get("formID")) && v.get("periodID").equals(row.get("periodID")))
                    .map(v -> v.get("form1valueID").getAsLong()).findFirst().orElseGet(server::newId);
            row.addProperty("form1valueID", id);
            user.form1Values.put(id, row);
            return json("isCompleted", true, "id", id);
        });

        server.on("PUT", API + "form1_value/update", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            long id = row.get("form1valueID").getAsLong();
            if (!user.form1Values.containsKey(id)) throw new StubServer.Fail(404, "no form1 value " + id);
            user.form1Values.put(id, row);
            return null;
        });
    }
}
