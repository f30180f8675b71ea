/*
 * Callbacks for start with a version name, for success with a user UUID, email and row count, and
 * for error with a message.
 */
package com.torvavia.teachernotebook.interfaces;

public interface CreateUserInterface {
    void onStart(boolean onStart, String versionName);
    void onSuccess(String userUUID, String email, int rows);
    void onError(String answer);
}
