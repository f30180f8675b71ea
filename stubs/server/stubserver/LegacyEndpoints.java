// Stand-in replacement for the app's legacy service (syncfolders/retrofit/ApiClient, RetrofitPostData) as far as
// the legacy upload calls it, and for the endpoint of data/remote/api/oauth_api/LoginApi.kt that moves what was
// uploaded there into an account (sync/copy_data).
package stubserver;

import static stubserver.StubServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.function.Function;

/**
 * The legacy device sends its rows in groups (syncfolders/retrofit/syncdatas: {"syncSchools": [...]}, ...), each row
 * as the legacy class (classes/*) with its UUID and its user's UUID; they are kept by that userUUID, group and UUID
 * (insert and update alike), and the answer (ResponseSyncInsert, status 201) lists the UUIDs kept per group by the
 * key RetrofitManager reads them under (Mesaj). deleteData removes the rows named and lists the syncValuesUUIDs
 * done (ResponseDelete). copy_data makes the legacy account's account of the same e-mail and password and copies
 * into it what the account holds of them (COPIES: schools, periods and classes under their season's school, lessons,
 * students and their parents, lists and their marks, reminders), each row whose parents were copied, then answers
 * with the account's token. Time tables, random picks, curricula and images stay behind.
 */
final class LegacyEndpoints {

    private static final String PATH = "/api/insertData/";

    /** The groups RetrofitManager sends and the key of their rows' UUID, which names them in the answer too. */
    private static final Map<String, String> GROUPS = Map.ofEntries(Map.entry("syncSchools", "schoolUUID"),
            Map.entry("syncSeasons", "seasonUUID"), Map.entry("syncPeriods", "periodUUID"), Map.entry("syncClasses", "classUUID"),
            Map.entry("syncLessons", "lessonUUID"), Map.entry("syncStudents", "studentUUID"), Map.entry("syncForms", "formUUID"),
            Map.entry("syncForm1Values", "form1ValuesUUID"), Map.entry("syncForm2ValueTitles", "form2ValuesTitleUUID"),
            Map.entry("syncForm2Values", "form2ValuesUUID"), Map.entry("syncRandomStudents", "randomStudentUUID"),
            Map.entry("syncStudentInfos", "studentInfoUUID"), Map.entry("syncReminders", "reminderUUID"),
            Map.entry("syncStudentImages", "studentImageUUID"), Map.entry("syncTimeTables", "timeTableUUID"),
            Map.entry("syncTimeTableDays", "timeTableDayUUID"), Map.entry("syncCurriculums", "curriculumContentUUID"));

    /**
     * A group copied into an account's table under a new id: parents are "newKey=legacyKey", the legacy key naming
     * the UUID of a row copied before, whose new id the new key takes; values makes the row's other fields. A
     * season has no table of its own (rows null): its UUID stands for its school's.
     */
    private record Copy(String group, Function<User, Map<Long, JsonObject>> rows, String idKey, List<String> parents,
                        Function<JsonObject, Map<String, Object>> values) {}

    private static final List<Copy> COPIES = List.of(
            new Copy("syncSchools", u -> u.schools, "schoolID", List.of(), s -> json("schoolName", s.get("schoolName"), "status", 1)),
            new Copy("syncSeasons", null, null, List.of("schoolID=seasonSchoolUUID"), s -> json()),
            new Copy("syncPeriods", u -> u.periods, "periodID", List.of("schoolID=periodSeasonUUID"), p -> json("periodName", p.get("periodName"), "status", 1)),
            new Copy("syncClasses", u -> u.classes, "classID", List.of("schoolID=classSeasonUUID"), c -> json("className", c.get("className"))),
            new Copy("syncLessons", u -> u.lessons, "lessonID", List.of("classID=lessonClassUUID"), l -> json("lessonName", l.get("lessonName"))),
            new Copy("syncStudents", u -> u.students, "studentID", List.of("classID=studentClassUUID"),
                    s -> json("studentName", s.get("studentName"), "studentNumber", s.get("studentNumber").getAsString())),
            new Copy("syncForms", u -> u.forms, "formID", List.of("lessonID=formLessonUUID"),
                    f -> json("formName", f.get("formName"), "formOrder", 0, "formType", f.get("formType"))),
            new Copy("syncForm1Values", u -> u.form1Values, "form1valueID", List.of("formID=form1ValuesFormUUID",
                    "periodID=form1ValuesPeriodUUID", "studentID=form1ValuesStudentUUID"),
                    v -> json("posCount", v.get("form1ValuesPosCount"), "negCount", v.get("form1ValuesNegCount"))),
            new Copy("syncForm2ValueTitles", u -> u.form2Titles, "form2titleID", List.of("formID=form2ValuesTitleFormUUID",
                    "periodID=form2ValuesTitlePeriodUUID"), t -> json("form2Title", t.get("form2ValuesTitleName"), "form2Order", 0)),
            new Copy("syncForm2Values", u -> u.form2Values, "form2valueID", List.of("form2titlesID=form2ValuesTittleUUID",
                    "studentID=form2ValuesStudentUUID"), v -> json("point", v.get("form2ValuesPosPoint"))),
            new Copy("syncReminders", u -> u.reminders, "reminderID", List.of(), r -> json("content", r.get("reminderContent"),
                    "date", r.get("reminderDate"), "isCompleted", r.get("reminderIsCompleted"), "notification", r.get("reminderIsNotification"), "status", 1)));

    static void register(StubServer server) {
        // userUUID -> group -> UUID -> row as uploaded; the sync status of each device of a userUUID.
        Map<String, Map<String, Map<String, JsonObject>>> uploads = new HashMap<>();
        Map<String, Integer> devices = new HashMap<>();

        StubServer.Handler keep = r -> {
            List<Object> kept = new ArrayList<>();
            for (JsonElement group : r.body(JsonArray.class)) {
                for (Entry<String, JsonElement> rows : group.getAsJsonObject().entrySet()) {
                    String key = GROUPS.get(rows.getKey());
                    if (key == null) throw new StubServer.Fail(400, "no group " + rows.getKey());
                    List<String> uuids = new ArrayList<>();
                    for (JsonElement element : rows.getValue().getAsJsonArray()) {
                        JsonObject row = element.getAsJsonObject();
                        String owner = row.entrySet().stream().filter(e -> e.getKey().endsWith("UserUUID"))
                                .map(e -> e.getValue().getAsString()).findFirst().orElseThrow(() -> new StubServer.Fail(400, "no userUUID"));
                        uploads.computeIfAbsent(owner, u -> new HashMap<>()).computeIfAbsent(rows.getKey(), g -> new LinkedHashMap<>())
                                .put(row.get(key).getAsString(), row);
                        uuids.add(row.get(key).getAsString());
                    }
                    kept.add(json(key, uuids));
                }
            }
            return new StubServer.Status(201, json("code", 201, "hata", false, "mesaj", kept));
        };
        server.on("POST", PATH + "insertData.php", keep);
        server.on("PUT", PATH + "updateData.php", keep);

        server.on("POST", PATH + "deleteData.php", r -> {
            List<Object> done = new ArrayList<>();
            for (JsonElement element : r.body(JsonObject.class).getAsJsonArray("syncValues")) {
                JsonObject value = element.getAsJsonObject();
                for (Map<String, JsonObject> rows : uploads.getOrDefault(value.get("syncValuesUserUUID").getAsString(), Map.of()).values())
                    rows.remove(value.get("syncValuesDataUUID").getAsString());
                done.add(json("syncValuesUUID", value.get("syncValuesUUID")));
            }
            return json("code", 201, "hata", false, "mesaj", done);
        });

        // The image is kept as the name of the file uploaded, the student's image row as the legacy app has it.
        server.on("POST", PATH + "studentImageUpload.php", r -> {
            String uuid = r.part("studentUUID"), userUUID = r.part("userUUID");
            if (userUUID.isEmpty() || uuid.isEmpty() || r.fileName() == null) throw new StubServer.Fail(400, "userUUID, studentUUID or file missing");
            uploads.computeIfAbsent(userUUID, u -> new HashMap<>()).computeIfAbsent("syncStudentImages", g -> new LinkedHashMap<>())
                    .put(uuid, StubServer.GSON.toJsonTree(json("studentImageUUID", uuid, "studentImageUri", r.fileName(),
                            "studentImageUserUUID", userUUID)).getAsJsonObject());
            return json("success", true, "message", uuid);
        });

        server.on("POST", PATH + "updateDeviceSyncStatus.php", r -> {
            devices.put(r.field("userUUID") + " " + r.field("userDeviceID"), Integer.parseInt(r.field("updateType")));
            return json("code", 201, "hata", false, "mesaj", "updated");
        });

        // A legacy account moves once; asked again, it answers with the account it moved to.
        server.on("POST", StubServer.API + "sync/copy_data", r -> {
            OldUser oldUser = server.accounts.oldUserByUUID(r.field("userUUID"));
            if (oldUser == null) throw new StubServer.Fail(404, "no legacy account " + r.field("userUUID"));
            User user = server.accounts.user(oldUser.email);
            if (user == null) user = server.accounts.addUser(oldUser.email, oldUser.passwordHash);
            if (oldUser.isSync == 0) copy(server, uploads.getOrDefault(oldUser.userUUID, Map.of()), user);
            oldUser.isSync = 1;
            return json("isSync", true, "token", server.accounts.token(user));
        });
    }

    private static void copy(StubServer server, Map<String, Map<String, JsonObject>> groups, User user) {
        Map<String, Long> ids = new HashMap<>();
        for (Copy copy : COPIES) {
            rows:
            for (JsonObject row : groups.getOrDefault(copy.group(), Map.of()).values()) {
                JsonObject copied = StubServer.GSON.toJsonTree(copy.values().apply(row)).getAsJsonObject();
                for (String parent : copy.parents()) {
                    String[] keys = parent.split("=");
                    Long id = row.has(keys[1]) ? ids.get(row.get(keys[1]).getAsString()) : null;
                    if (id == null) continue rows;
                    copied.addProperty(keys[0], id);
                }
                String uuid = row.get(GROUPS.get(copy.group())).getAsString();
                ids.put(uuid, copy.rows() == null ? copied.get("schoolID").getAsLong() : server.store(copy.rows().apply(user), copy.idKey(), copied));
            }
        }
        // The parents of the legacy app's student info go with the student; its one phone number as the first.
        for (JsonObject info : groups.getOrDefault("syncStudentInfos", Map.of()).values()) {
            JsonObject student = user.students.get(ids.get(info.get("studentInfoStudentUUID").getAsString()));
            if (student == null) continue;
            student.add("fatherName", info.get("studentInfoFatherName"));
            student.add("motherName", info.get("studentInfoMotherName"));
            student.add("fatherPhone", info.get("studentInfoParentPhoneNumber"));
        }
    }
}
