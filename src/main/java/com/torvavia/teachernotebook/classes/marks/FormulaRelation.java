/*
 * Models a link between a used ID and a formula ID, with a formula type and sync status, read from
 * the FormulaRelationEntry table. checkFormulaRelations tests one specific usedID/formulaID pair
 * and reports failure by throwing. listFormulaRelations returns every formula linked to a used ID
 * and swallows failures instead. Callers that must tell "no rows" from "query failed" should use
 * the first.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;
import android.database.Cursor;

import com.torvavia.teachernotebook.data.TeacherNotebookContract;

import java.util.ArrayList;
import java.util.List;

public class FormulaRelation {
    private int formulaType;
    private String usedID,formulaID;
    private int syncStatus;

    /**
     * Returns a relation for the given pair, or null when no row matches. If several rows match,
     * each one replaces the previous object, so the last row wins. Only usedID and formulaID are
     * filled in; formulaType and syncStatus stay at their default of 0 because they are not in the
     * projection.
     */
    public static FormulaRelation checkFormulaRelations(Context context, String usedID, String formulaID) {
        FormulaRelation formulaRelationObj = null;
        String[] relationProjection = {
                "formulaID"
        };
        String relationSelection = "usedID=? AND formulaID=?";

        String[] relationSelectionArgs = {usedID,formulaID};

        Cursor relationCursor = null;
        try {
            relationCursor = context.getContentResolver().query(TeacherNotebookContract.FormulaRelationEntry.CONTENT_URI, relationProjection, relationSelection, relationSelectionArgs, null);
            if (relationCursor != null) {
                while (relationCursor.moveToNext()) {
                    String foundFormulaID = relationCursor.getString(relationCursor.getColumnIndex("formulaID"));

                    formulaRelationObj = new FormulaRelation();
                    formulaRelationObj.setUsedID(usedID);
                    formulaRelationObj.setFormulaID(foundFormulaID);

                }
            }
        } catch (Exception e) {
            // The exception is passed on, so a failed lookup is never taken for a missing row.
            String message = e.getLocalizedMessage();
            throw new RuntimeException(e);
        } finally {
            // The finally block still closes the cursor when the catch block rethrows.
            if (relationCursor != null && !relationCursor.isClosed()) {
                relationCursor.close();
            }
        }
        return formulaRelationObj;
    }
    /**
     * Builds one FormulaRelation per row with the given usedID and that row's formulaID,
     * formulaType and syncStatus, in provider order. Any exception is caught and dropped, so the
     * caller gets a possibly partial or empty list that looks the same as having no relations.
     */
    public static List<FormulaRelation> listFormulaRelations(Context context, String usedID) {
        List<FormulaRelation> formulaRelationList = new ArrayList<>();
        String[] relationProjection = {
                "formulaID",
                "formulaType",
                "syncStatus"
        };
        String relationSelection = "usedID=?";
        String[] relationSelectionArgs = {usedID};

        Cursor relationCursor = null;
        try {
            relationCursor = context.getContentResolver().query(TeacherNotebookContract.FormulaRelationEntry.CONTENT_URI, relationProjection, relationSelection, relationSelectionArgs, null);
            if (relationCursor != null) {
                while (relationCursor.moveToNext()) {
                    String formulaID = relationCursor.getString(relationCursor.getColumnIndex("formulaID"));
                    int formulaType = relationCursor.getInt(relationCursor.getColumnIndex("formulaType"));
                    int syncStatus = relationCursor.getInt(relationCursor.getColumnIndex("syncStatus"));

                    FormulaRelation formulaRelationBuilder = new FormulaRelation();
                    formulaRelationBuilder.setUsedID(usedID);
                    formulaRelationBuilder.setFormulaID(formulaID);
                    formulaRelationBuilder.setFormulaType(formulaType);
                    formulaRelationBuilder.setFormulaType(formulaType);
                    formulaRelationBuilder.setSyncStatus(syncStatus);

                    formulaRelationList.add(formulaRelationBuilder);
                }
            }
        } catch (Exception e) {
            String message = e.getLocalizedMessage();
        } finally {
            if (relationCursor != null && !relationCursor.isClosed()) {
                relationCursor.close();
            }
        }

        // Never null; an empty list means no rows were read.
        return formulaRelationList;
    }
    
    public int getFormulaType() {
        return formulaType;
    }

    public String getUsedID() {
        return usedID;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setFormulaID(String formulaID) {
        this.formulaID = formulaID;
    }

    public void setFormulaType(int formulaType) {
        this.formulaType = formulaType;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setUsedID(String usedID) {
        this.usedID = usedID;
    }

    public String getFormulaID() {
        return formulaID;
    }
}
