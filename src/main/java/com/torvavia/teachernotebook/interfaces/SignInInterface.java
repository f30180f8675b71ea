/*
 * A callback that passes a success flag, a string and a row count.
 */
package com.torvavia.teachernotebook.interfaces;

public interface SignInInterface {
    void onSuccess(boolean onSuccess, String s, int rows);
}
