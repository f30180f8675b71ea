// Stand-in replacement for the app's server: the report endpoints of data/remote/api/teachpad_api (ReportApi)
// and the report files it serves for download (ui/reports: ServerAddress of .../v2/reports/ + the report's url).
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A report is made at once from the user's data: a list's plus/minus counts, icons or points for a period, or a
 * class's absences between two days. Type 1 makes a CSV table (the app's Excel), type 2 a one-page PDF of the same lines. The file
 * is kept under a url no one can guess (downloads carry no token); the Report row names it.
 */
final class ReportEndpoints {

    private static final Charset TURKISH = Charset.forName("windows-1254");

    static void register(StubServer server) {
        Map<String, StubServer.Download> files = server.files("/v2/reports/");

        server.on("GET", API + "reports/getAllData/{schoolID}", r -> {
            User user = r.user();
            List<JsonObject> classes = classesOf(user, Long.parseLong(r.param("schoolID")));
            List<JsonObject> lessons = user.lessons.values().stream().filter(l -> classes.contains(user.classes.get(number(l, "classID")))).toList();
            return json("classList", classes, "lessonList", lessons,
                    "formList", user.forms.values().stream().filter(f -> lessons.contains(user.lessons.get(number(f, "lessonID")))).toList(),
                    "reportList", ofClasses(user.reports, classes));
        });

        server.on("GET", API + "reports/getAllAttendanceData/{schoolID}", r -> {
            List<JsonObject> classes = classesOf(r.user(), Long.parseLong(r.param("schoolID")));
            return json("classList", classes, "reportList", ofClasses(r.user().attendanceReports, classes));
        });

        // A list of type 1 for a period: each student of its class with the counts given there.
        server.on("POST", API + "reports/getForm1SingleReport", r -> {
            User user = r.user();
            JsonObject data = r.body(JsonObject.class);
            return listReport(server, files, user, data, List.of("+", "-"), (form, student) -> {
                JsonObject value = user.form1Values.values().stream().filter(v -> number(v, "studentID").equals(number(student, "studentID"))
                        && number(v, "formID").equals(number(form, "formID")) && number(v, "periodID").equals(number(data, "periodID"))).findFirst().orElse(null);
                return List.of(value == null ? "0" : text(value, "posCount"), value == null ? "0" : text(value, "negCount"));
            });
        });

        // A list of type 2 or 3 for a period: each student of its class with their icon or points in each column.
        server.on("POST", API + "reports/getForm2SingleReport", r -> {
            User user = r.user();
            JsonObject data = r.body(JsonObject.class);
            List<JsonObject> titles = FormValueEndpoints.titles(user, number(data, "formID"), number(data, "periodID"));
            return listReport(server, files, user, data, titles.stream().map(t -> text(t, "form2Title")).toList(), (form, student) -> titles.stream().map(title -> {
                JsonObject value = FormValueEndpoints.value(user, number(title, "form2titleID"), number(student, "studentID"));
                int point = value == null ? -1 : number(value, "point").intValue();
                // icons: -1 plus, 1 minus, 2 half plus, 3 question mark (util/ExtentionsKt changeFormValueImage); points: -1 empty
                return number(form, "formType") == 2 ? switch (point) { case 1 -> "-"; case 2 -> "+/-"; case 3 -> "?"; default -> "+"; }
                        : point < 0 ? "" : String.valueOf(point);
            }).toList());
        });

        // A class's absences in the period from start to end (both days), on the days dayType names: 1 all, 2 Monday
        // to Friday, 3 the weekend, 4 the days listed (1 Monday .. 7 Sunday).
        server.on("POST", API + "reports/getAttendanceReport", r -> {
            User user = r.user();
            JsonObject data = r.body(JsonObject.class);
            JsonObject classes = user.classes.get(number(data, "classID"));
            if (classes == null) throw new StubServer.Fail(404, "no class " + data.get("classID"));
            List<Long> days = new ArrayList<>();
            if (data.has("days")) for (JsonElement day : data.getAsJsonArray("days")) days.add(day.getAsLong());
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            List<List<String>> rows = new ArrayList<>(List.of(List.of("No", "Ad Soyad", "Devamsızlık", "Günler")));
            for (JsonObject student : studentsOf(user, number(classes, "classID"))) {
                double total = 0;
                List<String> absent = new ArrayList<>();
                for (JsonObject mark : user.attendances.values()) {
                    long date = number(mark, "date"), value = number(mark, "attendanceValue");
                    Calendar day = Calendar.getInstance();
                    day.setTimeInMillis(date);
                    long weekDay = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                    boolean counted = switch (number(data, "dayType").intValue()) {
                        case 2 -> weekDay <= 5;
                        case 3 -> weekDay > 5;
                        case 4 -> days.contains(weekDay);
                        default -> true;
                    };
                    if (value == 0 || !counted || !number(mark, "studentID").equals(number(student, "studentID")) || !number(mark, "periodID").equals(number(data, "periodID"))
                            || date < number(data, "start") || date >= number(data, "end") + 86_400_000) continue;
                    total += value == 1 ? 1 : 0.5;
                    absent.add(format.format(new Date(date)) + (value == 1 ? "" : " (yarım)"));
                }
                rows.add(List.of(text(student, "studentNumber"), text(student, "studentName"), String.valueOf(total).replace(".0", ""), String.join(" ", absent)));
            }
            String name = text(classes, "className") + " Yoklama " + format.format(new Date(number(data, "start"))) + "-" + format.format(new Date(number(data, "end")));
            return save(server, files, user.attendanceReports, classes, name, number(data, "type").intValue(), 0, rows);
        });

        server.on("POST", API + "reports/delete", r -> delete(files, r.user().reports, r.body(JsonObject.class)));
        server.on("POST", API + "reports/deleteAttendance", r -> delete(files, r.user().attendanceReports, r.body(JsonObject.class)));
    }

    /**
     * The report of the list that data (ReportData) names, for its period: after the header's No and Ad Soyad, a row
     * for each student of the list's class with their number, name and the cells that cells gives them.
     */
    private static Object listReport(StubServer server, Map<String, StubServer.Download> files, User user, JsonObject data, List<String> header,
                                     BiFunction<JsonObject, JsonObject, List<String>> cells) throws StubServer.Fail {
        JsonObject form = user.forms.get(number(data, "formID"));
        if (form == null) throw new StubServer.Fail(404, "no form " + data.get("formID"));
        JsonObject lesson = user.lessons.get(number(form, "lessonID")), classes = user.classes.get(number(lesson, "classID"));
        List<List<String>> rows = new ArrayList<>(List.of(new ArrayList<>(List.of("No", "Ad Soyad"))));
        rows.get(0).addAll(header);
        for (JsonObject student : studentsOf(user, number(classes, "classID"))) {
            List<String> row = new ArrayList<>(List.of(text(student, "studentNumber"), text(student, "studentName")));
            row.addAll(cells.apply(form, student));
            rows.add(row);
        }
        String name = text(classes, "className") + " " + text(lesson, "lessonName") + " - " + text(form, "formName");
        return save(server, files, user.reports, classes, name, number(data, "type").intValue(), number(form, "formType").intValue(), rows);
    }

    /** Makes the report's file and its Report row. */
    private static Object save(StubServer server, Map<String, StubServer.Download> files, Map<Long, JsonObject> reports, JsonObject classes,
                               String name, int type, int formType, List<List<String>> rows) {
        String url = UUID.randomUUID() + (type == 1 ? ".csv" : ".pdf");
        files.put(url, type == 1 ? new StubServer.Download("text/csv; charset=utf-8", csv(rows)) : new StubServer.Download("application/pdf", pdf(name, rows)));
        long id = server.newId();
        reports.put(id, StubServer.GSON.toJsonTree(json("id", id, "classID", number(classes, "classID"), "name", name, "url", url,
                "type", type, "formType", formType, "createdDate", System.currentTimeMillis())).getAsJsonObject());
        return null;
    }

    private static Object delete(Map<String, StubServer.Download> files, Map<Long, JsonObject> reports, JsonObject report) throws StubServer.Fail {
        JsonObject row = reports.remove(number(report, "id"));
        if (row == null) throw new StubServer.Fail(404, "no report " + report.get("id"));
        files.remove(text(row, "url"));
        return null;
    }

    private static byte[] csv(List<List<String>> rows) {
        StringBuilder out = new StringBuilder();
        Function<String, String> quote = s -> "\"" + s.replace("\"", "\"\"") + "\"";
        for (List<String> row : rows) out.append(String.join(",", row.stream().map(quote).toList())).append("\r\n");
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** One A4 page of Helvetica text: the title, then each row's cells apart; Turkish letters by their windows-1254 codes. */
    private static byte[] pdf(String title, List<List<String>> rows) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 16 TL (").append(escape(title)).append(") Tj T*");
        for (List<String> row : rows) text.append(" (").append(escape(String.join("    ", row))).append(") '");
        String content = text.append(" ET").toString();
        List<String> objects = List.of("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding << /Type /Encoding /BaseEncoding /WinAnsiEncoding"
                        + " /Differences [208 /Gbreve 221 /Idotaccent 222 /Scedilla 240 /gbreve 253 /dotlessi 254 /scedilla] >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("%PDF-1.4\n".getBytes(TURKISH));
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(TURKISH));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n").getBytes(TURKISH));
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static List<JsonObject> classesOf(User user, long schoolID) {
        return user.classes.values().stream().filter(c -> number(c, "schoolID") == schoolID).toList();
    }

    /** The reports made of the classes. */
    private static List<JsonObject> ofClasses(Map<Long, JsonObject> reports, List<JsonObject> classes) {
        List<Long> ids = classes.stream().map(c -> number(c, "classID")).toList();
        return reports.values().stream().filter(report -> ids.contains(number(report, "classID"))).toList();
    }

    private static List<JsonObject> studentsOf(User user, long classID) {
        return user.students.values().stream().filter(s -> number(s, "classID") == classID).toList();
    }

    private static Long number(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
