/*
 * A callback that passes an int on success and a flag when dismissed.
 */
package com.torvavia.teachernotebook.interfaces;

public interface CurriculumInterface {
    void onSuccess(int i);
    void onDismiss(boolean dismissed);
}
