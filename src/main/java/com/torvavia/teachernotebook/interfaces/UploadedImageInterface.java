/*
 * A callback with one method that passes a single success flag.
 */
package com.torvavia.teachernotebook.interfaces;

public interface UploadedImageInterface {
    void onSuccess(boolean onSuccess);
}
