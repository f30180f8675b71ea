/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.torvavia.teachernotebook.classes.columns;

public class ColumnTitleList {
}
