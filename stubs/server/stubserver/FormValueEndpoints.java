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
                        "negCount", value == null ? 0 : value.get("negCount").getAsInt(), "randomID", RandomStudentEndpoints.randomID(user, formID, studentID)));
            }
            return rows;
        });

        // The list's columns for the period with their values (none: no titleList), and the class's students
        // with their averages.
        server.on("GET", API + "student/getAllForForm2/{classID}/{formID}/{periodID}/{formType}", r -> {
            User user = r.user();
            long formID = Long.parseLong(r.param("formID")), periodID = Long.parseLong(r.param("periodID"));
            List<Map<String, Object>> students = new ArrayList<>();
            for (JsonObject student : user.students.values())
                if (student.get("classID").getAsLong() == Long.parseLong(r.param("classID")))
                    students.add(form2Detail(user, student, formID, periodID, Integer.parseInt(r.param("formType"))));
            List<JsonObject> titles = new ArrayList<>();
            for (JsonObject title : titles(user, formID, periodID)) {
                JsonObject withValues = title.deepCopy();
                withValues.add("valueList", StubServer.GSON.toJsonTree(values(user, title.get("form2titleID").getAsLong())));
                titles.add(withValues);
            }
            return json("studentList", students, "titleList", titles.isEmpty() ? null : titles);
        });

        server.on("GET", API + "student/getStudentForm2Average/{studentID}/{formID}/{periodID}/{formType}", r -> {
            JsonObject student = r.user().students.get(Long.parseLong(r.param("studentID")));
            if (student == null) throw new StubServer.Fail(404, "no student " + r.param("studentID"));
            return form2Detail(r.user(), student, Long.parseLong(r.param("formID")), Long.parseLong(r.param("periodID")), Integer.parseInt(r.param("formType")));
        });
    }

    /** The list's columns for the period. */
    static List<JsonObject> titles(User user, long formID, long periodID) {
        return user.form2Titles.values().stream().filter(t -> t.get("formID").getAsLong() == formID && t.get("periodID").getAsLong() == periodID).toList();
    }

    private static List<JsonObject> values(User user, long titleID) {
        return user.form2Values.values().stream().filter(v -> v.get("form2titlesID").getAsLong() == titleID).toList();
    }

    /** The student's value in the column, null if they have none. */
    static JsonObject value(User user, long titleID, long studentID) {
        return values(user, titleID).stream().filter(v -> v.get("studentID").getAsLong() == studentID).findFirst().orElse(null);
    }

    /**
     * A student (StudentForm2Detail) with the average of their points in the list's columns for the period; -1
     * (none shown) for a list of icons (type 2) or where no point is given (a point of -1 is an empty cell), and
     * the id of their call in the list (RandomStudentEndpoints), if called.
     */
    static Map<String, Object> form2Detail(User user, JsonObject student, long formID, long periodID, int formType) {
        long studentID = student.get("studentID").getAsLong();
        double average = formType == 2 ? -1 : titles(user, formID, periodID).stream().flatMap(t -> values(user, t.get("form2titleID").getAsLong()).stream())
                .filter(v -> v.get("studentID").getAsLong() == studentID && v.get("point").getAsInt() >= 0)
                .mapToInt(v -> v.get("point").getAsInt()).average().orElse(-1);
        return json("studentID", studentID, "studentName", text(student, "studentName"), "studentNumber", text(student, "studentNumber"),
                "studentImage", text(student, "studentImage"), "average", average, "randomID", RandomStudentEndpoints.randomID(user, formID, studentID));
    }

    /** A text of the row, null where it has none. */
    static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
