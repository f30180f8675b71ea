// Stand-in replacement for the app's server: the column value endpoints of data/remote/api/teachpad_api
// (Form2ValueApi).
package stubserver;

import static stubserver.StubServer.API;

import com.google.gson.JsonObject;

/** A student's value (Form2Value: its point) in a column (Form2TitleEndpoints), by form2valueID. */
final class Form2ValueEndpoints {

    static void register(StubServer server) {
        server.on("PUT", API + "form2_value/update", r -> {
            User user = r.user();
            JsonObject value = r.body(JsonObject.class);
            long id = value.get("form2valueID").getAsLong();
            if (!user.form2Values.containsKey(id)) throw new StubServer.Fail(404, "no form2 value " + id);
            user.form2Values.put(id, value);
            return null;
        });

        server.on("GET", API + "form2_value/getForm2StudentValue/{studentID}/{form2TitleID}", r -> {
            JsonObject value = FormValueEndpoints.value(r.user(), Long.parseLong(r.param("form2TitleID")), Long.parseLong(r.param("studentID")));
            if (value == null) throw new StubServer.Fail(404, "no form2 value of student " + r.param("studentID") + " in " + r.param("form2TitleID"));
            return value;
        });

        // Every value of the column takes the point.
        server.on("POST", API + "form2_value/updateAllValue", r -> {
            User user = r.user();
            long titleID = Long.parseLong(r.field("titleID"));
            Form2TitleEndpoints.find(user, titleID);
            for (JsonObject value : user.form2Values.values())
                if (value.get("form2titlesID").getAsLong() == titleID) value.addProperty("point", Integer.parseInt(r.field("point")));
            return null;
        });
    }
}
