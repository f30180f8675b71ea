// Stand-in replacement for the app's server: the student endpoints of data/remote/api/teachpad_api/student
// (StudentApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A student (Student) is kept as the app sent it under the studentID given on insert; it names its class by
 * classID, which must be the user's own (moving a student is an update with another classID). The photo
 * uploaded is kept and served under api_v2/student_images/ (where util/ExtentionsKt loadImage reads it), under a
 * new name for each upload; studentImage names it until deleteImage.
 */
final class StudentEndpoints {

    private static final String PATH = API + "student/";

    static void register(StubServer server) {
        server.on("GET", PATH + "getAll/{id}", r -> ofClass(r.user(), Long.parseLong(r.param("id"))));
        server.on("GET", PATH + "getAllWithAverage/{classID}/{lessonID}/{periodID}", r -> {
            User user = r.user();
            return ofClass(user, Long.parseLong(r.param("classID"))).stream().map(s -> { JsonObject student = s.deepCopy();
                student.addProperty("average", total(averages(user, s, Long.parseLong(r.param("lessonID")), Long.parseLong(r.param("periodID")))));
                return student; }).toList();
        });
        server.on("GET", PATH + "getStudentAverageList/{studentID}/{lessonID}/{periodID}", r -> {
            List<Map<String, Object>> averages = averages(r.user(), find(r.user(), Long.parseLong(r.param("studentID"))),
                    Long.parseLong(r.param("lessonID")), Long.parseLong(r.param("periodID")));
            return json("totalAverage", total(averages), "formAverageList", averages);
        });
        server.on("GET", PATH + "getById/{id}", r -> find(r.user(), Long.parseLong(r.param("id"))));

        server.on("POST", PATH + "insert", r -> json("isCompleted", true, "id", insert(server, r.user(), r.body(JsonObject.class))));
        server.on("POST", PATH + "insertAll", r -> {
            User user = r.user();
            for (JsonElement student : r.body(JsonArray.class)) inClass(user, student.getAsJsonObject());
            for (JsonElement student : r.body(JsonArray.class)) insert(server, user, student.getAsJsonObject());
            return null;
        });

        server.on("PUT", PATH + "update", r -> {
            User user = r.user();
            JsonObject student = inClass(user, r.body(JsonObject.class));
            find(user, id(student));
            user.students.put(id(student), student);
            return null;
        });
        server.on("PUT", PATH + "delete", r -> delete(r.user(), id(r.body(JsonObject.class))));
        server.on("DELETE", PATH + "deleteById/{id}", r -> delete(r.user(), Long.parseLong(r.param("id"))));

        Map<String, StubServer.Download> images = server.files("/api_v2/student_images/");
        server.on("POST", PATH + "updateStudentImage", r -> {
            if (!r.part("studentID").matches("\\d+") || r.fileName() == null) throw new StubServer.Fail(400, "studentID or file missing");
            String name = server.newId() + "_" + r.fileName();
            images.put(name, new StubServer.Download(Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(name), "application/octet-stream"), r.file()));
            find(r.user(), Long.parseLong(r.part("studentID"))).addProperty("studentImage", "student_images/" + name);
            return null;
        });
        server.on("GET", PATH + "deleteImage/{studentID}", r -> {
            find(r.user(), Long.parseLong(r.param("studentID"))).remove("studentImage");
            return null;
        });
    }

    private static List<JsonObject> ofClass(User user, long classID) {
        return user.students.values().stream().filter(s -> s.get("classID").getAsLong() == classID).toList();
    }

    /** The lesson's point lists (type 3), each with the student's average in it for the period as the list shows it (FormValueEndpoints). */
    private static List<Map<String, Object>> averages(User user, JsonObject student, long lessonID, long periodID) {
        return user.forms.values().stream().filter(f -> f.get("lessonID").getAsLong() == lessonID && f.get("formType").getAsInt() == 3)
                .map(f -> json("formName", f.get("formName").getAsString(), "formID", f.get("formID").getAsLong(), "formAverage",
                        FormValueEndpoints.form2Detail(user, student, f.get("formID").getAsLong(), periodID, 3).get("average"))).toList();
    }

    /** The mean of the lists' averages where the student has points; -1 (none shown) where they have none. */
    private static double total(List<Map<String, Object>> averages) {
        return averages.stream().mapToDouble(a -> (double) a.get("formAverage")).filter(a -> a >= 0).average().orElse(-1);
    }

    private static long insert(StubServer server, User user, JsonObject student) throws StubServer.Fail {
        inClass(user, student);
        return server.store(user.students, "studentID", student);
    }

    private static Object delete(User user, long id) throws StubServer.Fail {
        find(user, id);
        user.students.remove(id);
        return null;
    }

    private static long id(JsonObject student) throws StubServer.Fail {
        if (student == null || !student.has("studentID") || student.get("studentID").isJsonNull()) throw new StubServer.Fail(400, "studentID missing");
        return student.get("studentID").getAsLong();
    }

    private static JsonObject find(User user, long id) throws StubServer.Fail {
        JsonObject student = user.students.get(id);
        if (student == null) throw new StubServer.Fail(404, "no student " + id);
        return student;
    }

    /** The student, once its class is found among the user's classes. */
    private static JsonObject inClass(User user, JsonObject student) throws StubServer.Fail {
        JsonElement classID = student.get("classID");
        if (classID == null || classID.isJsonNull() || !user.classes.containsKey(classID.getAsLong()))
            throw new StubServer.Fail(404, "no class " + classID);
        return student;
    }
}
