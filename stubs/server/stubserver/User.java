// Stand-in replacement for the app's server: one account and, as endpoints are added, the data it stores.
package stubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** An account of the app (rest_api/user/*); the handlers keep everything the user stores here. */
final class User {
    final String email;
    /** Accounts.hash of the password; null for an account made by Google sign-in. */
    String passwordHash;
    /** The Firebase uid of the Google sign-in, once the user has used it. */
    String googleUid;
    /** 3: normal, 4: premium (checkUserDetail, data/UserDetail.kt). */
    int userRank = 3;
    String orderID;
    Long purchaseTime;
    /** The code resetPassword wrote to the log, until updatePassword uses it. */
    String resetCode;
    /** Schools, periods, classes and lessons by id, each as the app sent it (SchoolEndpoints). */
    final Map<Long, JsonObject> schools = new LinkedHashMap<>(), periods = new LinkedHashMap<>(),
            classes = new LinkedHashMap<>(), lessons = new LinkedHashMap<>();
    /** Time table rows and their day cells by id (TimeTableEndpoints). */
    final Map<Long, JsonObject> timeTables = new LinkedHashMap<>(), timeTableDays = new LinkedHashMap<>();
    /** Students by id, each as the app sent it (StudentEndpoints). */
    final Map<Long, JsonObject> students = new LinkedHashMap<>();
    /** Lists (Form) by formID (FormEndpoints). */
    final Map<Long, JsonObject> forms = new LinkedHashMap<>();
    /** Plus/minus counts by form1valueID (Form1ValueEndpoints). */
    final Map<Long, JsonObject> form1Values = new LinkedHashMap<>();
    /** Attendances by attendanceID (AttendanceEndpoints). */
    final Map<Long, JsonObject> attendances = new LinkedHashMap<>();
    /** Columns of lists of type 2 and 3 and their values, by id (Form2TitleEndpoints, Form2ValueEndpoints). */
    final Map<Long, JsonObject> form2Titles = new LinkedHashMap<>(), form2Values = new LinkedHashMap<>();
    /** Students called at random by randomID (RandomStudentEndpoints). */
    final Map<Long, JsonObject> randomStudents = new LinkedHashMap<>();
    /** Curricula given to lessons (UsersCurriculums) and the weeks marked done (CurriculumCompleted) by id (CurriculumEndpoints). */
    final Map<Long, JsonObject> curricula = new LinkedHashMap<>(), completions = new LinkedHashMap<>();
    /** The list and attendance reports made (Report) by id (ReportEndpoints). */
    final Map<Long, JsonObject> reports = new LinkedHashMap<>(), attendanceReports = new LinkedHashMap<>();
    /** Reminders by id (ReminderEndpoints). */
    final Map<Long, JsonObject> reminders = new LinkedHashMap<>();
    /** Mark types, columns of lists of type 5 and their values by id (DynamicFormEndpoints). */
    final Map<Long, JsonObject> markTypes = new LinkedHashMap<>(), dynamicColumns = new LinkedHashMap<>(), dynamicValues = new LinkedHashMap<>();

    User(String email, String passwordHash) {
        this.email = email;
        this.passwordHash = passwordHash;
    }
}
