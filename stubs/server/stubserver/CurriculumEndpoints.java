// Stand-in replacement for the app's server: the curriculum endpoints of data/remote/api/teachpad_api
// (CurriculumApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The curricula on offer are read from curricula.txt: classes (9. Sınıf), their lessons in groups and each
 * lesson's weeks, numbered in the file's order. A user gives one of their lessons a curriculum (UsersCurriculums:
 * lessonID theirs, curriculumLessonID the one on offer); its weeks are then that lesson's CurriculumContents,
 * each marked done by a completion (CurriculumCompleted) until the mark is taken back.
 */
final class CurriculumEndpoints {

    private record Week(long contentID, String name, long start, long end, String topic) {}

    private record Lesson(long lessonID, long classID, String className, String group, String name, List<Week> weeks) {}

    private static final Map<Long, Lesson> LESSONS = read(Path.of("stubs/server/stubserver/curricula.txt"));

    static void register(StubServer server) {
        server.on("GET", API + "curriculum/getAllClassList", r -> {
            Map<Long, Object> classes = new LinkedHashMap<>();
            for (Lesson lesson : LESSONS.values()) classes.put(lesson.classID(), json("classID", lesson.classID(), "className", lesson.className()));
            return classes.values();
        });

        server.on("GET", API + "curriculum/getAllLessonList/{classID}", r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Lesson lesson : LESSONS.values())
                if (lesson.classID() == Long.parseLong(r.param("classID")))
                    groups.computeIfAbsent(lesson.group(), g -> new ArrayList<>()).add(json("lessonID", lesson.lessonID(), "lessonName", lesson.name()));
            return groups.entrySet().stream().map(g -> json("title", g.getKey(), "items", g.getValue())).toList();
        });

        // The school's class and lesson pairs of the user whose lesson has no curriculum yet.
        server.on("GET", API + "curriculum/getEmptyClassAndLessonList/{schoolID}", r -> {
            User user = r.user();
            List<Object> pairs = new ArrayList<>();
            for (JsonObject lesson : user.lessons.values()) {
                JsonObject classes = user.classes.get(lesson.get("classID").getAsLong());
                if (classes.get("schoolID").getAsLong() != Long.parseLong(r.param("schoolID")) || curriculumOf(user, lesson.get("lessonID").getAsLong()) != null) continue;
                pairs.add(json("classID", classes.get("classID").getAsLong(), "className", classes.get("className").getAsString(),
                        "lessonID", lesson.get("lessonID").getAsLong(), "lessonName", lesson.get("lessonName").getAsString()));
            }
            return pairs;
        });

        server.on("POST", API + "curriculum/insertAll", r -> {
            User user = r.user();
            for (JsonObject row : r.body(JsonObject[].class)) {
                if (!user.lessons.containsKey(row.get("lessonID").getAsLong())) throw new StubServer.Fail(404, "no lesson " + row.get("lessonID"));
                if (!LESSONS.containsKey(row.get("curriculumLessonID").getAsLong())) throw new StubServer.Fail(404, "no curriculum " + row.get("curriculumLessonID"));
                server.store(user.curricula, "curriculumID", row);
            }
            return null;
        });

        server.on("GET", API + "curriculum/getAllWithContent/{lessonID}", r -> {
            User user = r.user();
            JsonObject curriculum = curriculumOf(user, Long.parseLong(r.param("lessonID")));
            List<Object> weeks = new ArrayList<>();
            if (curriculum != null)
                for (Week week : LESSONS.get(curriculum.get("curriculumLessonID").getAsLong()).weeks()) {
                    Long completedID = user.completions.entrySet().stream()
                            .filter(c -> c.getValue().get("curriculumID").getAsLong() == curriculum.get("curriculumID").getAsLong()
                                    && c.getValue().get("contentID").getAsLong() == week.contentID())
                            .map(Map.Entry::getKey).findFirst().orElse(null);
                    weeks.add(json("curriculumID", curriculum.get("curriculumID").getAsLong(), "lessonID", curriculum.get("lessonID").getAsLong(),
                            "content", week.topic(), "startDay", week.start(), "endDay", week.end(), "weekName", week.name(),
                            "completedID", completedID, "contentID", week.contentID()));
                }
            return weeks;
        });

        // A week without a completion is marked done (answered with the completion's id); one with it is not any more.
        server.on("POST", API + "curriculum/updateComplete", r -> {
            User user = r.user();
            JsonObject completed = r.body(JsonObject.class);
            if (!user.curricula.containsKey(completed.get("curriculumID").getAsLong())) throw new StubServer.Fail(404, "no curriculum " + completed.get("curriculumID"));
            if (completed.has("completedID")) {
                user.completions.remove(completed.get("completedID").getAsLong());
                return json("id", null);
            }
            long id = server.newId();
            user.completions.put(id, completed);
            return json("id", id);
        });

        server.on("GET", API + "curriculum/deleteWithLesson/{lessonID}", r -> {
            User user = r.user();
            JsonObject curriculum = curriculumOf(user, Long.parseLong(r.param("lessonID")));
            if (curriculum == null) throw new StubServer.Fail(404, "no curriculum for lesson " + r.param("lessonID"));
            user.curricula.remove(curriculum.get("curriculumID").getAsLong());
            user.completions.values().removeIf(c -> c.get("curriculumID").getAsLong() == curriculum.get("curriculumID").getAsLong());
            return null;
        });
    }

    /** The curriculum the user gave the lesson, or null. */
    private static JsonObject curriculumOf(User user, long lessonID) {
        return user.curricula.values().stream().filter(c -> c.get("lessonID").getAsLong() == lessonID).findFirst().orElse(null);
    }

    /** The lessons of the file by id; a week ends on the fifth day from its first. */
    private static Map<Long, Lesson> read(Path file) {
        Map<Long, Lesson> lessons = new LinkedHashMap<>();
        Map<String, Long> classIDs = new LinkedHashMap<>();
        long contentID = 0;
        try {
            for (String line : Files.readAllLines(file)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                String[] f = line.split("\\s*\\|\\s*");
                long classID = classIDs.computeIfAbsent(f[0], c -> classIDs.size() + 1L);
                Lesson lesson = lessons.values().stream().filter(l -> l.classID() == classID && l.name().equals(f[2])).findFirst().orElse(null);
                if (lesson == null) {
                    lesson = new Lesson(lessons.size() + 1L, classID, f[0], f[1], f[2], new ArrayList<>());
                    lessons.put(lesson.lessonID(), lesson);
                }
                LocalDate start = LocalDate.parse(f[3]);
                lesson.weeks().add(new Week(++contentID, (lesson.weeks().size() + 1) + ". Hafta", millis(start), millis(start.plusDays(4)), f[4]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lessons;
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
