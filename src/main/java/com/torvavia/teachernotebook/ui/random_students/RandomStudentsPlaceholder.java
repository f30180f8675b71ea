/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.torvavia.teachernotebook.ui.random_students;

public final class RandomStudentsPlaceholder {
}
