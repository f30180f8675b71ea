// Stand-in replacement for the app's server: the attendance endpoints of data/remote/api/teachpad_api
// (AttendanceApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A student's attendance (Attendance: 0 present, 1 absent, 2 late) on a date of a period; one per student,
 * period and date, so an insert replaces the one there was. getAllWithStudents joins a class's students with
 * their value on the date and all their attendances of the period.
 */
final class AttendanceEndpoints {

    static void register(StubServer server) {
        server.on("POST", API + "attendance/insert", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            if (!user.students.containsKey(row.get("studentID").getAsLong())) throw new StubServer.Fail(404, "no student " + row.get("studentID"));
            user.attendances.values().removeIf(a -> same(a, row, "studentID") && same(a, row, "periodID") && same(a, row, "date"));
            long id = server.store(user.attendances, "attendanceID", row);
            return json("success", true, "connect", true, "id", id);
        });

        server.on("PUT", API + "attendance/delete", r -> {
            long id = r.body(JsonObject.class).get("attendanceID").getAsLong();
            if (r.user().attendances.remove(id) == null) throw new StubServer.Fail(404, "no attendance " + id);
            return null;
        });

        server.on("GET", API + "attendance/getAllWithStudents/{periodID}/{classID}/{date}", r -> {
            User user = r.user();
            long periodID = Long.parseLong(r.param("periodID")), date = Long.parseLong(r.param("date"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject student : user.students.values()) {
                if (student.get("classID").getAsLong() != Long.parseLong(r.param("classID"))) continue;
                long studentID = student.get("studentID").getAsLong();
                List<JsonObject> total = user.attendances.values().stream()
                        .filter(a -> a.get("studentID").getAsLong() == studentID && a.get("periodID").getAsLong() == periodID).toList();
                Integer value = total.stream().filter(a -> a.get("date").getAsLong() == date).map(a -> a.get("attendanceValue").getAsInt()).findFirst().orElse(null);
                rows.add(json("studentID", studentID, "studentName", FormValueEndpoints.text(student, "studentName"),
                        "studentNumber", FormValueEndpoints.text(student, "studentNumber"), "studentImage", FormValueEndpoints.text(student, "studentImage"),
                        "attendanceValue", value, "totalAttendance", total));
            }
            return rows;
        });
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return a.get(key).getAsLong() == b.get(key).getAsLong();
    }
}
