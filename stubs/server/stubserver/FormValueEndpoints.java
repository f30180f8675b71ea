// Stand-in replacement for the app's server: the student endpoints of data/remote/api/teachpad_api/student
// (StudentApi) that answer a class's students with their marks in a list.
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Each student of the class (StudentEndpoints) joined with their row of the list for the period, if any. */
final class FormValueEndpoints {

    static void register(StubServer server) {
        server.on("GET", API + "student/getAllWithForm1Values/{classID}/{formID}/{periodID}", r -> {
            User user = r.user();
            long formID = Long.parseLong(r.param("formID")), periodID = Long.parseLong(r.param("periodID"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject student : user.students.values()) {
                if (student.get("classID").getAsLong() != Long.parseLong(r.param("classID"))) continue;
                long studentID = student.get("studentID").getAsLong();
                JsonObject value = user.form1Values.values().stream().filter(v -> v.get("studentID").getAsLong() == studentID
                        && v.get("formID").getAsLong() == formID && v.get("periodID").getAsLong() == periodID).findFirst().orElse(null);
                rows.add(json("studentID", studentID, "studentName", text(student, "studentName"), "studentNumber", text(student, "studentNumber"),
                        "studentImage", text(student, "studentImage"), "form1valueID", value == null ? null : value.get("form1valueID").getAsLong(),
                        "formID", formID, "periodID", periodID, "posCount", value == null ? 0 : value.get("posCount").getAsInt(),
                        "negCount", value == null ? 0 : value.get("negCount").getAsInt()));
            }
            return rows;
        });
    }

    /** A text of the row, null where it has none. */
    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
