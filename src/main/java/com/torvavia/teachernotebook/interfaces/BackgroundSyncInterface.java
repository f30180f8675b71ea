/*
 * A callback with one method that passes back a single int on success.
 */
package com.torvavia.teachernotebook.interfaces;

public interface BackgroundSyncInterface {
    void onSuccess(int i);
}
