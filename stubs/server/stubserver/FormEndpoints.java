// Stand-in replacement for the app's server: the list endpoints of data/remote/api/teachpad_api (FormApi).
package stubserver;

import static stubserver.StubServer.API;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * A list (Form) hangs on one of the user's lessons by lessonID and is kept as the app sent it, under the
 * formID given on insert; getAll/{lessonID} lists a lesson's lists. update and delete find it by formID.
 */
final class FormEndpoints {

    static void register(StubServer server) {
        server.on("GET", API + "form/getAll/{id}", r -> r.user().forms.values().stream()
                .filter(row -> row.get("lessonID").getAsLong() == Long.parseLong(r.param("id"))).toList());
        server.on("GET", API + "form/getById/{id}", r -> find(r.user(), Long.parseLong(r.param("id"))));

        server.on("POST", API + "form/insert", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            if (!user.lessons.containsKey(row.get("lessonID").getAsLong())) throw new StubServer.Fail(404, "no lesson " + row.get("lessonID"));
            server.store(user.forms, "formID", row);
            return null;
        });

        server.on("PUT", API + "form/update", r -> {
            JsonObject row = r.body(JsonObject.class);
            find(r.user(), row.get("formID").getAsLong());
            r.user().forms.put(row.get("formID").getAsLong(), row);
            return null;
        });

        server.on("PUT", API + "form/delete", r -> {
            long id = r.body(JsonObject.class).get("formID").getAsLong();
            find(r.user(), id);
            r.user().forms.remove(id);
            return null;
        });
    }

    static JsonObject find(User user, long id) throws StubServer.Fail {
        JsonObject row = user.forms.get(id);
        if (row == null) throw new StubServer.Fail(404, "no form " + id);
        return row;
    }
}
