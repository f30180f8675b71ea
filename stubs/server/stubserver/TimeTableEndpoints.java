// Stand-in replacement for the app's server: the time table endpoints of data/remote/api/teachpad_api
// (TimeTableApi, TimeTableDayApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A time table row (TimeTable: a school's lesson hour) has one cell (TimeTableDay) per day, made with the row:
 * days 0-4 (Monday to Friday) for a week-day row (isWeekDay 0), 5 and 6 for a weekend row. A cell holds
 * the class and lesson given then; getAllDayOrder joins rows, cells and the names of their class and lesson.
 */
final class TimeTableEndpoints {

    static void register(StubServer server) {
        server.on("POST", API + "time_table/insert", r -> {
            User user = r.user();
            JsonObject row = r.body(JsonObject.class);
            if (!user.schools.containsKey(number(row, "schoolID"))) throw new StubServer.Fail(404, "no school " + number(row, "schoolID"));
            long id = server.store(user.timeTables, "timeTableID", row);
            int first = number(row, "isWeekDay") == 0 ? 0 : 5, last = first == 0 ? 4 : 6;
            for (int day = first; day <= last; day++) {
                long cellID = server.newId();
                user.timeTableDays.put(cellID, StubServer.GSON.toJsonTree(json("timeTableDayID", cellID, "timeTableID", id, "day", day, "color", 0)).getAsJsonObject());
            }
            return json("isCompleted", true, "id", id);
        });

        // The cell of that timeTableDayID takes the class, lesson and colour sent.
        server.on("POST", API + "time_table_day/update", r -> {
            User user = r.user();
            JsonObject cell = r.body(JsonObject.class);
            JsonObject stored = user.timeTableDays.get(number(cell, "timeTableDayID"));
            if (stored == null) throw new StubServer.Fail(404, "no cell " + number(cell, "timeTableDayID"));
            for (String key : List.of("classID", "lessonID", "color")) stored.add(key, cell.get(key));
            return null;
        });

        // The times of a row (form fields).
        server.on("POST", API + "time_table/updateTime", r -> {
            JsonObject row = row(r.user(), Long.parseLong(r.field("timeTableID")));
            row.addProperty("startTime", Integer.parseInt(r.field("startTime")));
            row.addProperty("endTime", Integer.parseInt(r.field("endTime")));
            return null;
        });

        // A row goes with its cells.
        server.on("PUT", API + "time_table/delete", r -> {
            User user = r.user();
            long id = number(row(user, number(r.body(JsonObject.class), "timeTableID")), "timeTableID");
            user.timeTables.remove(id);
            user.timeTableDays.values().removeIf(cell -> number(cell, "timeTableID") == id);
            return null;
        });

        // The school's week-day (weekOfDay 0) or weekend (1) rows by start time, each with its cells by day.
        server.on("GET", API + "time_table/getAllWithDay/{schoolID}/{weekOfDay}", r -> {
            User user = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject row : user.timeTables.values()) {
                if (number(row, "schoolID") != Long.parseLong(r.param("schoolID")) || number(row, "isWeekDay") != Long.parseLong(r.param("weekOfDay"))) continue;
                List<JsonObject> cells = new ArrayList<>();
                for (JsonObject cell : user.timeTableDays.values()) {
                    if (!number(cell, "timeTableID").equals(number(row, "timeTableID"))) continue;
                    JsonObject named = cell.deepCopy();
                    JsonObject classes = user.classes.get(number(cell, "classID"));
                    JsonObject lesson = user.lessons.get(number(cell, "lessonID"));
                    if (classes != null) named.add("className", classes.get("className"));
                    if (lesson != null) named.add("lessonName", lesson.get("lessonName"));
                    cells.add(named);
                }
                cells.sort(Comparator.comparing(cell -> number(cell, "day")));
                rows.add(json("timeTable", row, "timeTableDayList", cells));
            }
            rows.sort(Comparator.comparing(row -> number((JsonObject) row.get("timeTable"), "startTime")));
            return rows;
        });

        // Every lesson of the school's classes, with its class (what a cell can be given).
        server.on("GET", API + "classes/getClassAndLessonList/{schoolID}", r -> {
            User user = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject classes : user.classes.values()) {
                if (number(classes, "schoolID") != Long.parseLong(r.param("schoolID"))) continue;
                for (JsonObject lesson : user.lessons.values())
                    if (number(lesson, "classID").equals(number(classes, "classID")))
                        list.add(json("classID", number(classes, "classID"), "className", classes.get("className").getAsString(),
                                "lessonID", number(lesson, "lessonID"), "lessonName", lesson.get("lessonName").getAsString()));
            }
            return list;
        });

        server.on("GET", API + "time_table/getAllDayOrder/{schoolID}", r -> {
            User user = r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject cell : user.timeTableDays.values()) {
                JsonObject row = user.timeTables.get(number(cell, "timeTableID"));
                if (number(row, "schoolID") != Long.parseLong(r.param("schoolID"))) continue;
                JsonObject classes = user.classes.get(number(cell, "classID"));
                JsonObject lesson = classes == null ? null : user.lessons.get(number(cell, "lessonID"));
                rows.add(json("timeTableDayID", number(cell, "timeTableDayID"), "timeTableID", number(row, "timeTableID"),
                        "startTime", number(row, "startTime"), "endTime", number(row, "endTime"), "day", number(cell, "day"),
                        "classID", classes == null ? null : number(classes, "classID"), "className", classes == null ? null : classes.get("className").getAsString(),
                        "lessonID", lesson == null ? null : number(lesson, "lessonID"), "lessonName", lesson == null ? null : lesson.get("lessonName").getAsString(),
                        "color", number(cell, "color")));
            }
            rows.sort(Comparator.comparing(row -> (Long) row.get("startTime")));
            return rows;
        });
    }

    private static JsonObject row(User user, Long id) throws StubServer.Fail {
        JsonObject row = user.timeTables.get(id);
        if (row == null) throw new StubServer.Fail(404, "no time table " + id);
        return row;
    }

    /** A number of the row, null where it has none. */
    private static Long number(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }
}
