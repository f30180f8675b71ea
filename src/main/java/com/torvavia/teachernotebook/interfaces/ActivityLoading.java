/*
 * A callback with one method that returns a result string and a row count.
 */
package com.torvavia.teachernotebook.interfaces;

public interface ActivityLoading {
    void onSuccess(String answer, int rows);
}
