// Stand-in replacement for the app's server: the column endpoints of data/remote/api/teachpad_api
// (Form2TitleApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.GSON;
import static stubserver.StubServer.json;

import com.google.gson.JsonObject;

/**
 * A column (Form2Title) of a list of type 2 (icons) or 3 (points) for a period, kept as the app sent it under
 * the form2titleID given on insert. insertWithDefault gives each student of the list's class a value
 * (Form2Value) in the new column with the default point; deleting a column deletes its values.
 */
final class Form2TitleEndpoints {

    static void register(StubServer server) {
        server.on("POST", API + "form2_title/insertWithDefault/{defaultValue}", r -> {
            User user = r.user();
            JsonObject title = r.body(JsonObject.class);
            JsonObject form = FormEndpoints.find(user, title.get("formID").getAsLong());
            long classID = user.lessons.get(form.get("lessonID").getAsLong()).get("classID").getAsLong();
            long id = server.store(user.form2Titles, "form2titleID", title);
            for (JsonObject student : user.students.values()) {
                if (student.get("classID").getAsLong() != classID) continue;
                long valueID = server.newId();
                user.form2Values.put(valueID, GSON.toJsonTree(json("form2valueID", valueID, "form2titlesID", id,
                        "studentID", student.get("studentID").getAsLong(), "point", Integer.parseInt(r.param("defaultValue")))).getAsJsonObject());
            }
            return json("isCompleted", true, "id", id);
        });

        server.on("POST", API + "form2_title/updateName", r -> {
            find(r.user(), Long.parseLong(r.field("titleID"))).addProperty("form2Title", r.field("titleName"));
            return null;
        });

        server.on("DELETE", API + "form2_title/deleteById/{id}", r -> {
            User user = r.user();
            long id = Long.parseLong(r.param("id"));
            find(user, id);
            user.form2Titles.remove(id);
            user.form2Values.values().removeIf(v -> v.get("form2titlesID").getAsLong() == id);
            return null;
        });
    }

    static JsonObject find(User user, long id) throws StubServer.Fail {
        JsonObject title = user.form2Titles.get(id);
        if (title == null) throw new StubServer.Fail(404, "no form2 title " + id);
        return title;
    }
}
