/*
 * Computes per-student and per-class averages and sums of marks for the notebook's form kinds by
 * querying the app's content provider. The Form1 methods read positive and negative counts. The
 * Form2 and Form3 methods both read the `form2ValuesPosPoint` column of the Form2 values table,
 * but score it differently. The DynamicForm methods walk a form's columns and fetch each student
 * value through the mark-value classes. Most methods scope their lookups to the current period
 * UUID from shared preferences. Methods returning `String` use the literal text "null" to mean no
 * value.
 */
package com.torvavia.teachernotebook.classes;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.classes.forms.DynamicColumn;
import com.torvavia.teachernotebook.classes.forms.Form2ValuesTitle;
import com.torvavia.teachernotebook.classes.marks.FormulaMT;
import com.torvavia.teachernotebook.classes.marks.MarkTypes;
import com.torvavia.teachernotebook.classes.marks.mark_values.StudentIconValue;
import com.torvavia.teachernotebook.classes.marks.mark_values.StudentNumericValue;
import com.torvavia.teachernotebook.classes.marks.mark_values.StudentTextValue;
import com.torvavia.teachernotebook.data.TeacherNotebookContract;
import com.torvavia.teachernotebook.functions.FormulaController;
import com.torvavia.teachernotebook.functions.Functions;

import java.util.List;

/**
 * All members are static and share no state; each method opens and closes its own cursors, so
 * calls can be made in any order.
 */
public class StudentAverage {
    //-----------------------------------------------------
    /* -------------------- MasterForm3 -------------------*/
    //----------------------------------------------------

    public static double classForm3ColumnTotalValue(Context context,String column_title_uuid){
        // Averages raw points over every student's row for one title, ignoring -1. For example,
        // rows 3, -1 and 5 give (3+5)/2 = 4.
        double column_total_count = 0,column_total_value = 0;

        Cursor cursor = null;

        try{
            String[] projection = {"form2ValuesPosPoint"};
            String selection = "form2ValuesTitleUUID=?";
            String selectionArguments[] = {column_title_uuid};

            // No student filter is applied, so this scans the title's rows for every student.
            cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI,projection,selection,selectionArguments,null);

            if(cursor != null){
                while (cursor.moveToNext()){
                    int pos_point = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));
                    // A point of -1 is neither summed nor counted, so it cannot pull the average
                    // toward zero.
                    if(pos_point != -1){
                        column_total_count++;
                        column_total_value += pos_point;
                    }

                }
            }
        }catch (Exception e){
            // Any exception ends the scan here, and the totals gathered before it are still used
            // in the return below.
            e.getLocalizedMessage();
        }finally {
            // Runs on both success and failure so the cursor is released exactly once per call.
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        // A sum that is not positive returns 0 rather than an average; this also avoids dividing
        // by a zero count when every row was -1.
        return column_total_value > 0 ? (column_total_value / column_total_count) : 0;
    }

    //-----------------------------------------------------
    /* -------------------- MasterForm2 -------------------*/
    //----------------------------------------------------
    public static double classForm2ColumnTotalValue(Context context,String column_title_uuid){
        // Scores each row as a percentage: -1 counts as 100, 2 as 50 and 1 as 0. For example, rows
        // -1, 2 and 1 give (100+50+0)/3 = 50.
        double column_total_count = 0,column_total_value = 0;

        Cursor cursor = null;

        try{
            String[] projection = {"form2ValuesPosPoint"};
            String selection = "form2ValuesTitleUUID=?";
            String selectionArguments[] = {column_title_uuid};

            cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI,projection,selection,selectionArguments,null);

            if(cursor != null){
                while (cursor.moveToNext()){
                    int pos_point = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));

                    // Values other than -1, 1 and 2 are neither scored nor counted, so they do not
                    // affect the average at all.
                    if(pos_point == -1){
                        column_total_value += 100; column_total_count++;
                    }else if(pos_point == 1){
                        column_total_count++;
                    }else if(pos_point == 2){
                        column_total_value += 50; column_total_count++;
                    }
                }
            }
        }catch (Exception e){
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        // When every counted row was 1 the sum is 0 and 0 is returned, which equals the true
        // average; with no counted rows this also prevents 0/0.
        return (column_total_value > 0) ? (column_total_value / column_total_count) : 0;
    }

    //-----------------------------------------------------
    /* -------------------- DynamicForm -------------------*/
    //----------------------------------------------------
    public static String getDynamicFormSum(Context context,String dynamicFormID,String topallValue,String column_studentUUID,int sumType){
        // Adds up one student's values across all columns of a dynamic form and returns the sum as
        // text, or "null" when no column produced a value.
        double column_total_value = 0; double column_total_count = 0;
        // Only columns belonging to the current period are considered.
        List<DynamicColumn> dynamicColumnList = DynamicColumn.listDynamicColumns(context, Functions.getPeriodUUIDSharedPreferences(context),dynamicFormID);
        for (DynamicColumn column : dynamicColumnList) {

            // The "null" default means mark type 4, and any type not handled below, adds nothing
            // to the sum or the count.
            int dynamicColumnType = column.getMarkType();String studentPoint = "null";
            switch (dynamicColumnType){
                case 1: //Special
                case 2: //Numeric
                    studentPoint = StudentNumericValue.getStudentNumericPoint(context,column_studentUUID,column.getID());
                    break;
                case 3:
                    studentPoint = StudentTextValue.getStudentTextPoint(context,column_studentUUID,column.getID());
                    break;
                case 5:
                    studentPoint = StudentIconValue.getStudentIconPoint(context,column_studentUUID,column.getID());
                    break;
                case 6:
                    // Formula columns (type 6) contribute only when `sumType` is 2; for any other
                    // `sumType` they stay "null".
                    if(sumType == 2) {
                        String formula = FormulaMT.getFormulaDetails(context, column.getID());
                        // The formula text is read as `;`-separated entries, each a `key:value`
                        // pair split on `:`.
                        String[] formulaContains = formula.split(";");
                        boolean control = true;
                        for (String formulaContain : formulaContains) {
                            String[] variable = formulaContain.split(":");
                            // If any entry is `topall` with a value equal to `topallValue`, the
                            // formula is not evaluated. This keeps a formula tied to that value
                            // out of the sum.
                            if (variable[0].equals("topall") && variable[1].equals(topallValue)) {
                                control = false;
                            }
                        }
                        if(control) {
                            studentPoint = new FormulaController(context).getStudentFormulaResult(column_studentUUID, formula,dynamicFormID);
                        }
                    }
                    break;
            }

            // Each fetched value must parse as a number, because `Double.valueOf` converts it
            // before adding.
            if(!studentPoint.equals("null")) {
                column_total_value += Double.valueOf(studentPoint);
                column_total_count++;
            }
        }

        // For example, a numeric 7, a text value of "null" and an icon value of 3 give a count of
        // 2 and return "10.0".
        return column_total_count > 0 ? String.valueOf(column_total_value) : "null";
    }

    /**
     * Averages one student's dynamic-form marks as percentages of each column's maximum, so
     * columns on different scales weigh equally. Returns 0 when nothing was scored.
     */
    public static double getDynamicFormAverage(Context context,String dynamicFormID,String column_studentUUID){
        double column_total_value = 0; double column_total_count = 0;
        List<DynamicColumn> dynamicColumnList = DynamicColumn.listDynamicColumns(context, Functions.getPeriodUUIDSharedPreferences(context),dynamicFormID);
        for (DynamicColumn column : dynamicColumnList) {

            int dynamicColumnType = column.getMarkType();String studentPoint = "null";
            double markTypeMaxValue;
            // Mark types 4 and 6 are skipped entirely, so formula columns never enter this
            // average.
            if(dynamicColumnType != 4 && dynamicColumnType != 6) {//Formula
                // The column's maximum is fetched as text and parsed before its value is read,
                // even for types whose value then stays "null".
                markTypeMaxValue = Double.valueOf(MarkTypes.getMarkTypeMaxValue(context, column.getMarkTypeID(), dynamicColumnType));
                switch (dynamicColumnType) {
                    case 1: //Special
                    case 2: //Numeric
                        studentPoint = StudentNumericValue.getStudentNumericPoint(context, column_studentUUID, column.getID());
                        break;
                    case 3:
                        studentPoint = StudentTextValue.getStudentTextPoint(context, column_studentUUID, column.getID());
                        break;
                    case 5:
                        studentPoint = StudentIconValue.getStudentIconPoint(context, column_studentUUID, column.getID());
                        break;
                }

                if (!studentPoint.equals("null")) {
                    // For example, 8 on a column with maximum 10 gives 80, and 3 on a maximum of 5
                    // gives 60; together they average 70.
                    double percentScore = (Double.valueOf(studentPoint) * 100) / markTypeMaxValue;
                    column_total_value += percentScore;
                    column_total_count++;
                }
            }
        }

        // The zero-count guard returns 0 instead of dividing by zero when no column had a value.
        return column_total_count > 0 ? (column_total_value / column_total_count) : 0;
    }

    /**
     * Returns the stored negative count for one student in one form and the current period, or 0
     * when it cannot be read.
     */
    public static int getForm1NegativeCount(Context context,String studentUUID,String formUUID){

        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);

        int negCount = 0;
        Cursor cursor = null;

        try{
            String[] projection = {"form1ValuesNegCount"};
            String selection = "studentUUID=? AND formUUID=? AND periodUUID=?";
            String selectionArguments[] = {studentUUID,formUUID,periodUUID};

            cursor = context.getContentResolver().query(TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI,projection,selection,selectionArguments,null);

            if(cursor != null){
                // Only the first matching row is read. If no row matches, the read fails inside
                // the try and the default 0 is returned.
                cursor.moveToFirst();
                negCount = cursor.getInt(cursor.getColumnIndex("form1ValuesNegCount"));
            }

        }catch (Exception e){
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        return negCount;
    }

    /**
     * Mirrors the negative-count lookup above, reading `form1ValuesPosCount` instead, with the
     * same 0 default.
     */
    public static int getForm1PositiveCount(Context context,String studentUUID,String formUUID){

        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);

        int posCount = 0;
        Cursor cursor = null;

        try{
            String[] projection = {"form1ValuesPosCount"};
            String selection = "studentUUID=? AND formUUID=? AND periodUUID=?";
            String selectionArguments[] = {studentUUID,formUUID,periodUUID};

            cursor = context.getContentResolver().query(TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI,projection,selection,selectionArguments,null);

            if(cursor != null){
                cursor.moveToFirst();
                posCount = cursor.getInt(cursor.getColumnIndex("form1ValuesPosCount"));
            }

        }catch (Exception e){
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        return posCount;
    }


    /**
     * Returns the share of positive marks as a percentage in text form, using the first matching
     * row for this student, form and current period.
     */
    public static String getForm1Average(Context context,String studentUUID,String formUUID){
        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);

        int posCount = 0,negCount = 0;
        String form1Average = "null";
        Cursor cursor = null;

        try{
            String[] projection = {"form1ValuesPosCount",
                    "form1ValuesNegCount"};
            String selection = "studentUUID=? AND formUUID=? AND periodUUID=?";
            String selectionArguments[] = {studentUUID,formUUID,periodUUID};

            cursor = context.getContentResolver().query(TeacherNotebookContract.Form1ValuesEntry.CONTENT_URI,projection,selection,selectionArguments,null);

            if(cursor != null){
                cursor.moveToFirst();
                posCount = cursor.getInt(cursor.getColumnIndex("form1ValuesPosCount"));
                negCount = cursor.getInt(cursor.getColumnIndex("form1ValuesNegCount"));

                // When both counts are 0 the result stays "null", which avoids division by zero.
                // The division is done on integers before the cast, so 2 positive and 1 negative
                // give 200/3 = 66 and return "66.0".
                if(!(posCount == 0 && negCount == 0))
                    form1Average = String.valueOf((double) ((posCount * 100) / (posCount+negCount)));

            }

        }catch (Exception e){
            e.getLocalizedMessage();
        }finally {
            if(cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        return form1Average;
    }

    /**
     * Averages one student's Form2 scores over every title of the form in the current period, and
     * returns "null" when no title had a scorable row.
     */
    public static String getForm2Average(Context context, String studentUUID, String formUUID){
        Cursor cursor = null;
        double averageValues = 0,totalValue = 0;

        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.listForm2Titles(context,periodUUID,formUUID);

        for (Form2ValuesTitle title : form2ValuesTitleList) {

            try {
                String[] projection = {"form2ValuesPosPoint"};
                String selection = "studentUUID=? AND form2ValuesTitleUUID=?";
                // Each query targets one student and one title, and the same cursor variable is
                // reused and closed on each pass.
                String selectionArguments[] = {studentUUID, title.getForm2ValuesTitleUUID()};

                cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selection, selectionArguments, null);

                if (cursor != null) {
                    // Only the first row is read. A title with no row for this student fails
                    // inside the try and is skipped without affecting the totals.
                    cursor.moveToFirst();
                    int pos_point = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));

                    // Uses the same mapping as the class column average: -1 scores 100, 2 scores
                    // 50 and 1 scores 0; other values are ignored.
                    if (pos_point == -1) {
                        averageValues += 100;
                        totalValue++;
                    } else if (pos_point == 1) {
                        totalValue++;
                    } else if (pos_point == 2) {
                        averageValues += 50;
                        totalValue++;
                    }
                }

            } catch (Exception e) {
                e.getLocalizedMessage();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        }

        // For example, titles scored -1 and 1 give (100+0)/2 = 50 and return "50.0".
        return totalValue > 0 ? String.valueOf(averageValues / totalValue) : "null";
    }

    /**
     * Class-wide Form2 average over every row of every title in the form for the current period,
     * with all students pooled into one average.
     */
    public static double getForm2TotalAverage(Context context, String formUUID){
        Cursor cursor = null;
        double averageValues = 0,totalValue = 0;

        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.listForm2Titles(context,periodUUID,formUUID);

        for (Form2ValuesTitle title : form2ValuesTitleList) {

            try {
                String[] projection = {"form2ValuesPosPoint"};
                String selection = "form2ValuesTitleUUID=?";
                String selectionArguments[] = {title.getForm2ValuesTitleUUID()};

                cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selection, selectionArguments, null);

                if (cursor != null) {
                    // All rows are walked, not just the first, because there is no student filter.
                    while (cursor.moveToNext()) {
                        int pos_point = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));

                        if (pos_point == -1) {
                            averageValues += 100;
                            totalValue++;
                        } else if (pos_point == 1) {
                            totalValue++;
                        } else if (pos_point == 2) {
                            averageValues += 50;
                            totalValue++;
                        }
                    }
                }

            } catch (Exception e) {
                e.getLocalizedMessage();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        }

        // Returns 0 when the summed score is 0, which happens when every counted row was 1 or
        // nothing was counted.
        return averageValues > 0 ? averageValues / totalValue : 0;
    }

    /**
     * Class-wide Form3 average. It reads the same Form2 title list and values table, but averages
     * raw points instead of the 100/50/0 mapping.
     */
    public static double getForm3TotalAverage(Context context,String formUUID){
        Cursor cursor = null;
        double averageValues = 0,totalValue = 0;

        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.listForm2Titles(context,periodUUID,formUUID);

        for (Form2ValuesTitle title : form2ValuesTitleList) {

            try {
                String[] projection = {"form2ValuesPosPoint"};
                String selection = "form2ValuesTitleUUID=?";
                String selectionArguments[] = {title.getForm2ValuesTitleUUID()};

                cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selection, selectionArguments, null);

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        int pos_point = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));

                        // Rows holding -1 are excluded from both sum and count, matching the
                        // per-column Form3 average.
                        if (pos_point != -1) {
                            averageValues += pos_point;
                            totalValue++;
                        }
                    }
                }

            } catch (Exception e) {
                e.getLocalizedMessage();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        }

        // A non-positive sum returns 0; for example, points 2, -1 and 4 across titles give 6/2 =
        // 3.
        return averageValues > 0 ? averageValues / totalValue : 0;
    }

    /**
     * Averages one student's raw Form3 points over the form's titles in the current period, and
     * returns "null" when no title had a usable point.
     */
    public static String getForm3Average(Context context, String studentUUID, String formUUID){
        Cursor cursor = null;
        double averageValues = 0,totalValue = 0;

        String periodUUID = Functions.getPeriodUUIDSharedPreferences(context);
        List<Form2ValuesTitle> form2ValuesTitleList = Form2ValuesTitle.listForm2Titles(context,periodUUID,formUUID);

        for (Form2ValuesTitle title : form2ValuesTitleList) {
            // Reset for each title so a value from an earlier title never carries over when the
            // read fails.
            int pos_point = 0;
            try {
                String[] projection = {"form2ValuesPosPoint"};
                String selection = "studentUUID=? AND form2ValuesTitleUUID=?";
                String selectionArguments[] = {studentUUID, title.getForm2ValuesTitleUUID()};

                cursor = context.getContentResolver().query(TeacherNotebookContract.Form2ValuesEntry.CONTENT_URI, projection, selection, selectionArguments, null);

                if (cursor != null) {
                    cursor.moveToFirst();
                    pos_point = cursor.getInt(cursor.getColumnIndex("form2ValuesPosPoint"));

                    if(pos_point != -1){
                        averageValues += pos_point;
                        totalValue++;
                    }
                }

            } catch (Exception e) {
                e.getLocalizedMessage();
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

        }

        // For example, points 4 and 5 with one title at -1 give 9/2 = 4.5 and return "4.5".
        return totalValue > 0 ? String.valueOf(averageValues / totalValue) : "null";
    }

}
