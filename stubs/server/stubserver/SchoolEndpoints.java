// Stand-in replacement for the app's server: the school, period, classes and lesson endpoints of
// data/remote/api/teachpad_api (SchoolApi, PeriodApi, ClassesApi, LessonApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A user's rows are kept as the app sent them, under the id given on insert (answered as InsertResult).
 * A period or class names its school by schoolID, a lesson its class by classID: that parent must be the
 * user's own, and getAll/{id} lists a parent's rows. update and delete (PUT, the whole row as body) find
 * the row by its id among the user's; deleting a row deletes the rows that hang on it.
 */
final class SchoolEndpoints {

    /** One kind of row: its path, the key of its id, its parent (none for a school) and where a user keeps it. */
    private record Table(String path, String idKey, Table parent, String parentKey, Function<User, Map<Long, JsonObject>> rows) {}

    private static final Table SCHOOL = new Table("school", "schoolID", null, null, u -> u.schools);
    private static final Table CLASSES = new Table("classes", "classID", SCHOOL, "schoolID", u -> u.classes);
    private static final Table LESSON = new Table("lesson", "lessonID", CLASSES, "classID", u -> u.lessons);
    private static final List<Table> TABLES = List.of(SCHOOL, new Table("period", "periodID", SCHOOL, "schoolID", u -> u.periods), CLASSES, LESSON);

    static void register(StubServer server) {
        server.on("GET", API + "school/getAll", r -> List.copyOf(r.user().schools.values()));
        for (Table table : TABLES) {
            String path = API + table.path() + "/";
            if (table.parent() != null)
                server.on("GET", path + "getAll/{id}", r -> table.rows().apply(r.user()).values().stream()
                        .filter(row -> row.get(table.parentKey()).getAsLong() == Long.parseLong(r.param("id"))).toList());
            if (table != LESSON) server.on("GET", path + "getById/{id}", r -> find(r.user(), table, Long.parseLong(r.param("id"))));

            server.on("POST", path + "insert", r -> {
                User user = r.user();
                JsonObject row = withParent(user, table, r.body(JsonObject.class));
                long id = server.store(table.rows().apply(user), table.idKey(), row);
                return json("isCompleted", true, "id", id);
            });

            server.on("PUT", path + "update", r -> {
                User user = r.user();
                JsonObject row = withParent(user, table, r.body(JsonObject.class));
                find(user, table, id(row, table.idKey()));
                table.rows().apply(user).put(id(row, table.idKey()), row);
                return null;
            });

            server.on("PUT", path + "delete", r -> {
                User user = r.user();
                long id = id(r.body(JsonObject.class), table.idKey());
                find(user, table, id);
                delete(user, table, id);
                return null;
            });
        }
    }

    private static long id(JsonObject row, String key) throws StubServer.Fail {
        if (row == null || !row.has(key) || row.get(key).isJsonNull()) throw new StubServer.Fail(400, key + " missing");
        return row.get(key).getAsLong();
    }

    private static JsonObject find(User user, Table table, long id) throws StubServer.Fail {
        JsonObject row = table.rows().apply(user).get(id);
        if (row == null) throw new StubServer.Fail(404, "no " + table.path() + " " + id);
        return row;
    }

    /** The row, once its parent is found among the user's rows. */
    private static JsonObject withParent(User user, Table table, JsonObject row) throws StubServer.Fail {
        if (table.parent() != null) find(user, table.parent(), id(row, table.parentKey()));
        return row;
    }

    private static void delete(User user, Table table, long id) {
        table.rows().apply(user).remove(id);
        for (Table child : TABLES) {
            if (child.parent() != table) continue;
            for (JsonObject row : List.copyOf(child.rows().apply(user).values()))
                if (row.get(child.parentKey()).getAsLong() == id) delete(user, child, row.get(child.idKey()).getAsLong());
        }
    }
}
