/*
 * A callback with one method that reports whether a permission is needed.
 */
package com.torvavia.teachernotebook.interfaces;

public interface CheckPermission {
    void needPermission(boolean needPermission);
}
