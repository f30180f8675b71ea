/*
 * Callbacks for start, for success with a User and a first-time flag, and for error with a message
 * string.
 */
package com.torvavia.teachernotebook.interfaces;

import com.torvavia.teachernotebook.classes.User;

public interface LoginResultInterface {
    void onStart(boolean onStart);
    void onSuccess(User user, boolean firstTimeToGmail);
    void onError(String answer);
}
