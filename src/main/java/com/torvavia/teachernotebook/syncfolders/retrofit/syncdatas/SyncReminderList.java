/*
 * Wraps a list of Reminder so that Gson writes it as a JSON object whose single key is
 * syncReminders.
 */
package com.torvavia.teachernotebook.syncfolders.retrofit.syncdatas;

import com.google.gson.annotations.SerializedName;
import com.torvavia.teachernotebook.classes.Reminder;

import java.util.List;

public class SyncReminderList {
    /**
     * The field is typed as a plain List and is kept by reference. Edits made before serialization
     * appear in the output.
     */
    @SerializedName("syncReminders")
    private List<Reminder> reminderArrayList;

    public SyncReminderList(List<Reminder> reminderArrayList) {
        this.reminderArrayList = reminderArrayList;
    }

    public List<Reminder> getReminderArrayList() {
        return reminderArrayList;
    }

    public void setReminderArrayList(List<Reminder> reminderArrayList) {
        this.reminderArrayList = reminderArrayList;
    }
}
