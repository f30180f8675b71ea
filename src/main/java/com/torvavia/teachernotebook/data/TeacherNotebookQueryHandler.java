/*
 * Subclasses AsyncQueryHandler over a given ContentResolver; its onQueryComplete only calls the
 * base implementation, adding no handling of token, cookie or cursor.
 */
package com.torvavia.teachernotebook.data;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

public class TeacherNotebookQueryHandler extends AsyncQueryHandler {

    public TeacherNotebookQueryHandler(ContentResolver cr) {
        super(cr);
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);

    }
}
