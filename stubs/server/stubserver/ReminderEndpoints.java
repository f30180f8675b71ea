// Stand-in replacement for the app's server: the reminder endpoints of data/remote/api/teachpad_api (ReminderApi).
package stubserver;

import static stubserver.StubServer.API;

import com.google.gson.JsonObject;

import java.util.List;

/** A user's reminders, kept as the app sent them under the id given on insert; update and delete find them by reminderID. */
final class ReminderEndpoints {

    static void register(StubServer server) {
        server.on("GET", API + "reminder/getAll", r -> List.copyOf(r.user().reminders.values()));

        server.on("POST", API + "reminder/insert", r -> {
            User user = r.user();
            JsonObject reminder = r.body(JsonObject.class);
            server.store(user.reminders, "reminderID", reminder);
            return null;
        });

        server.on("PUT", API + "reminder/update", r -> {
            JsonObject reminder = r.body(JsonObject.class);
            find(r.user(), reminder);
            r.user().reminders.put(reminder.get("reminderID").getAsLong(), reminder);
            return null;
        });

        server.on("PUT", API + "reminder/delete", r -> {
            JsonObject reminder = r.body(JsonObject.class);
            find(r.user(), reminder);
            r.user().reminders.remove(reminder.get("reminderID").getAsLong());
            return null;
        });
    }

    private static void find(User user, JsonObject reminder) throws StubServer.Fail {
        if (!reminder.has("reminderID") || !user.reminders.containsKey(reminder.get("reminderID").getAsLong()))
            throw new StubServer.Fail(404, "no reminder " + reminder.get("reminderID"));
    }
}
