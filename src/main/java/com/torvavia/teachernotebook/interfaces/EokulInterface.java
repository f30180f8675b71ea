/*
 * A callback that reports a row count on success or a string on error.
 */
package com.torvavia.teachernotebook.interfaces;

public interface EokulInterface {
    void onSuccess(int rows);
    void onError(String success);
}
