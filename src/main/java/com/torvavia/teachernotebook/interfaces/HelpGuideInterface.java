/*
 * A callback that passes an int on success and a flag when dismissed.
 */
package com.torvavia.teachernotebook.interfaces;

public interface HelpGuideInterface {
    void onSuccess(int i);
    void onDismiss(boolean dismissed);
}
