package stubserver

import com.google.gson.JsonObject

/**
 * Rows the tests put straight into an account's tables, in the shape their endpoints keep them: marks and
 * attendance made on screens of other jobs, which the reports read.
 */
object Seeds {

    fun form1Value(server: StubServer, email: String, formID: Long, periodID: Long, studentID: Long, posCount: Int, negCount: Int) =
        put(server, email, { it.form1Values }, "form1valueID", "formID" to formID, "periodID" to periodID, "studentID" to studentID,
            "posCount" to posCount, "negCount" to negCount)

    /** value: 0 present, 1 absent, 2 half a day. */
    fun attendance(server: StubServer, email: String, periodID: Long, studentID: Long, date: Long, value: Int) =
        put(server, email, { it.attendances }, "attendanceID", "periodID" to periodID, "studentID" to studentID, "date" to date,
            "attendanceValue" to value)

    private fun put(server: StubServer, email: String, table: (User) -> MutableMap<Long, JsonObject>, idKey: String, vararg values: Pair<String, Number>) {
        val id = server.newId()
        val row = JsonObject().apply { addProperty(idKey, id); values.forEach { (key, value) -> addProperty(key, value) } }
        table(server.accounts.user(email)).put(id, row)
    }
}
