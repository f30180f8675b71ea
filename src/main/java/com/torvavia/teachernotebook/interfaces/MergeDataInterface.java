/*
 * Callbacks for start with a version name, for success with an answer and row count, and for
 * error.
 */
package com.torvavia.teachernotebook.interfaces;

public interface MergeDataInterface {
    void onSuccess(String answer, int rows);
    void onStart(boolean onStart, String versionName);
    void onError(String answer);
}
