// Stand-in replacement for the app's server: the dynamic list endpoints of data/remote/api/teachpad_api
// (DynamicFormApi).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mark types on offer to everyone are read from marktypes.txt. Mark types (1 writable numeric, 2 selectable numeric, 3 writable text, 4 selectable text, 5 icon) kept as the
 * app sent them with their type and an id, options with ids too (the one sent with isDefault is the type's defOptionID); the user's own only. A column (DynamicColumn)
 * of a list of type 5 for a period goes in at the position given (later columns move one on) and gives each
 * student of the list's class a value (DynamicStudentValue) with the column's default; the change calls write
 * the kind of value their endpoint names.
 */
final class DynamicFormEndpoints {

    private static final String[] LISTS = {"WritableNumericList", "SelectableNumericList", "WritableTextList",
            "SelectableTextList", "SelectableIconList"};

    private static final Map<Long, JsonObject> DEFAULTS = read(Path.of("stubs/server/stubserver/marktypes.txt"));

    static void register(StubServer server) {
        String[] kinds = {"WritableNumeric", "SelectableNumeric", "WritableText", "SelectableText", "SelectableIcon"};
        for (int i = 0; i < kinds.length; i++) {
            int type = i + 1;
            server.on("POST", API + "dynamic_form/insert" + kinds[i], r -> {
                User user = r.user();
                JsonObject markType = r.body(JsonObject.class);
                long id = server.newId();
                markType.addProperty("id", id);
                markType.addProperty("type", type);
                for (String key : new String[] {"options", "icons"})
                    if (markType.has(key) && markType.get(key).isJsonArray())
                        for (JsonElement option : markType.getAsJsonArray(key)) {
                            long optionID = server.newId();
                            option.getAsJsonObject().addProperty("id", optionID);
                            if (option.getAsJsonObject().has("isDefault") && option.getAsJsonObject().get("isDefault").getAsBoolean())
                                markType.addProperty("defOptionID", optionID);
                        }
                user.markTypes.put(id, markType);
                return json("isCompleted", true, "id", id);
            });
        }

        server.on("GET", API + "dynamic_form/getMarkType", r -> {
            User user = r.user();
            JsonObject data = new JsonObject();
            for (int i = 0; i < LISTS.length; i++) {
                int type = i + 1;
                JsonArray list = new JsonArray();
                user.markTypes.values().stream().filter(m -> m.get("type").getAsInt() == type).forEach(list::add);
                JsonArray defaults = new JsonArray();
                DEFAULTS.values().stream().filter(m -> m.get("type").getAsInt() == type).forEach(defaults::add);
                data.add("default" + LISTS[i], defaults);
                data.add("user" + LISTS[i], list);
            }
            return data;
        });

        server.on("DELETE", API + "dynamic_form/deleteMarkType/{type}/{id}", r -> {
            User user = r.user();
            long id = Long.parseLong(r.param("id"));
            JsonObject markType = user.markTypes.get(id);
            if (markType == null || markType.get("type").getAsInt() != Integer.parseInt(r.param("type")))
                throw new StubServer.Fail(404, "no mark type " + id);
            user.markTypes.remove(id);
            return null;
        });

        server.on("POST", API + "dynamic_form/insertColumn/{count}", r -> {
            User user = r.user();
            JsonObject column = r.body(JsonObject.class);
            JsonObject form = FormEndpoints.find(user, column.get("formID").getAsLong());
            JsonObject markType = user.markTypes.getOrDefault(column.get("markTypeID").getAsLong(), DEFAULTS.get(column.get("markTypeID").getAsLong()));
            if (markType == null) throw new StubServer.Fail(404, "no mark type " + column.get("markTypeID"));
            int position = Integer.parseInt(r.param("count"));
            List<JsonObject> others = columns(user, column.get("formID"), column.get("periodID"));
            for (JsonObject other : others)
                if (other.get("sortOrder").getAsInt() >= position) other.addProperty("sortOrder", other.get("sortOrder").getAsInt() + 1);
            long id = server.newId();
            column.addProperty("id", id);
            column.addProperty("sortOrder", position);
            user.dynamicColumns.put(id, column);
            long classID = user.lessons.get(form.get("lessonID").getAsLong()).get("classID").getAsLong();
            String def = column.has("defaultValue") && !column.get("defaultValue").isJsonNull() ? column.get("defaultValue").getAsString() : null;
            for (JsonObject student : user.students.values()) {
                if (student.get("classID").getAsLong() != classID) continue;
                long valueID = server.newId();
                JsonObject value = new JsonObject();
                value.addProperty("id", valueID);
                value.addProperty("studentID", student.get("studentID").getAsLong());
                value.addProperty("dynamicID", id);
                if (def != null && !def.isEmpty()) setDefault(value, column.get("type").getAsInt(), def, markType);
                user.dynamicValues.put(valueID, value);
            }
            return json("isCompleted", true, "id", id);
        });

        server.on("GET", API + "dynamic_form/getAll/{classID}/{formID}/{periodID}", r -> {
            User user = r.user();
            long classID = Long.parseLong(r.param("classID"));
            FormEndpoints.find(user, Long.parseLong(r.param("formID")));
            List<JsonObject> students = user.students.values().stream().filter(s -> s.get("classID").getAsLong() == classID).toList();
            JsonArray studentList = new JsonArray(), dynamicList = new JsonArray();
            for (JsonObject s : students) {
                JsonObject detail = new JsonObject();
                for (String key : new String[] {"studentID", "studentName", "studentNumber", "studentImage"}) if (s.has(key)) detail.add(key, s.get(key));
                studentList.add(detail);
            }
            for (JsonObject column : columns(user, new JsonPrimitive(Long.parseLong(r.param("formID"))),
                    new JsonPrimitive(Long.parseLong(r.param("periodID"))))) {
                JsonObject out = column.deepCopy();
                JsonArray values = new JsonArray();
                for (JsonObject s : students)
                    user.dynamicValues.values().stream().filter(v -> v.get("dynamicID").getAsLong() == column.get("id").getAsLong()
                            && v.get("studentID").equals(s.get("studentID"))).findFirst().ifPresent(values::add);
                out.add("studentValueList", values);
                dynamicList.add(out);
            }
            JsonObject data = new JsonObject();
            data.add("dynamicList", dynamicList);
            data.add("studentList", studentList);
            return data;
        });

        server.on("POST", API + "dynamic_form/changeStudentNumericValue", r -> change(r.user(), r.body(JsonObject.class), "point"));
        server.on("POST", API + "dynamic_form/changeStudentTextValue", r -> change(r.user(), r.body(JsonObject.class), "text", "textID", "selectableID"));
        server.on("POST", API + "dynamic_form/changeStudentIconValue", r -> change(r.user(), r.body(JsonObject.class), "icon", "iconID"));
    }

    private static Map<Long, JsonObject> read(Path file) {
        Map<Long, JsonObject> markTypes = new LinkedHashMap<>();
        try {
            for (String line : Files.readAllLines(file)) {
                if (line.isBlank() || line.startsWith("#")) continue;
                JsonObject markType = JsonParser.parseString(line).getAsJsonObject();
                markTypes.put(markType.get("id").getAsLong(), markType);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return markTypes;
    }

    /** The list's columns for the period, in their order. */
    private static List<JsonObject> columns(User user, JsonElement formID, JsonElement periodID) {
        return user.dynamicColumns.values().stream().filter(c -> c.get("formID").equals(formID) && c.get("periodID").equals(periodID))
                .sorted(Comparator.comparingInt(c -> c.get("sortOrder").getAsInt())).toList();
    }

    /** Numbers give the point, written text the text, a chosen text option or icon its id and its text or icon. */
    private static void setDefault(JsonObject value, int type, String def, JsonObject markType) {
        if (type == 1 || type == 2) value.addProperty("point", (int) Float.parseFloat(def));
        else if (type == 3) value.addProperty("text", def);
        else for (JsonElement o : markType.getAsJsonArray(type == 4 ? "options" : "icons")) {
            JsonObject option = o.getAsJsonObject();
            if (!option.get("id").getAsString().equals(def)) continue;
            value.addProperty(type == 4 ? "selectableID" : "iconID", option.get("id").getAsLong());
            if (type == 4) value.add("text", option.get("optionName"));
            else value.add("icon", option.get("iconPosition"));
        }
    }

    private static Object change(User user, JsonObject sent, String... keys) throws StubServer.Fail {
        JsonObject value = sent.has("id") && !sent.get("id").isJsonNull() ? user.dynamicValues.get(sent.get("id").getAsLong()) : null;
        if (value == null) throw new StubServer.Fail(404, "no dynamic value " + sent.get("id"));
        for (String key : keys) if (sent.has(key)) value.add(key, sent.get(key)); else value.remove(key);
        return null;
    }
}
