/*
 * Base mark-type record holding an ID, name, numeric type code, sync status and editable flag. It
 * has two static helpers. One gathers every mark type from the subclass list methods into a single
 * list. The other routes a max-value lookup to the right subclass by type code.
 */
package com.torvavia.teachernotebook.classes.marks;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MarkTypes {
    private String name,ID;
    private int markType,syncStatus;
    private boolean isEditable;

    /**
     * Concatenates, in this fixed order: numeric-selectable, numeric-writable, text-selectable,
     * icon-selectable and text-writable lists, then one fixed "formula" entry. The icon part
     * always includes the built-in "is1" entry.
     */
    public static List<MarkTypes> getMarkTypeList(Context context){
        List<MarkTypes> markTypesList=new ArrayList<>();
        List<NumericSelectable> numericSelectableList=NumericSelectable.getNumericValueList(context);
        List<NumericWritable> writableNumericList=NumericWritable.getNumericKeypadList(context);
        List<TextSelectable> textSelectableList=TextSelectable.getValueSelectorList(context);
        List<IconSelectable> iconSelectableList=IconSelectable.getIconSelectorList(context);
        List<TextWritable> textWritableList=TextWritable.getTextMTList(context);
        markTypesList.addAll(numericSelectableList);
        markTypesList.addAll(writableNumericList);
        markTypesList.addAll(textSelectableList);
        markTypesList.addAll(iconSelectableList);
        markTypesList.addAll(textWritableList);

        // The formula entry is a plain MarkTypes with type code 6 and ID "formula"; it is not read
        // from any table.
        MarkTypes formulaMT=new MarkTypes();
        formulaMT.setMarkType(6);
        formulaMT.setName("Formül");
        formulaMT.setID("formula");
        formulaMT.setEditable(false);
        markTypesList.add(formulaMT);

        return markTypesList;
    }
    /**
     * Dispatches on the type code: 1, 2, 5 and 3 call the matching subclass helper. Any other
     * code, such as 4 or the formula code 6, returns the string "null". Example: code 5 with ID
     * "is1" returns "1" from IconSelectable.getIconMaxPoint.
     */
    public static String getMarkTypeMaxValue(Context context,String MarkTypeID,int MarkTypeCons){
        String maxPoint="null";
        if (MarkTypeCons==1)
            maxPoint=NumericSelectable.getNumericValueMaxPoint(context,MarkTypeID);
        else if (MarkTypeCons==2)
            maxPoint=NumericWritable.getNumericKeyPadMaxPoint(context,MarkTypeID);
        else if (MarkTypeCons==5)
            maxPoint=IconSelectable.getIconMaxPoint(context,MarkTypeID);
        else if (MarkTypeCons==3)
            maxPoint=TextSelectable.getValueSelectorMaxPoint(context,MarkTypeID);
        return maxPoint;
    }
    public String getID() {
        return ID;
    }
    public int getMarkType() {
        return markType;
    }
    public String getName() {
        return name;
    }
    public int getSyncStatus() {
        return syncStatus;
    }
    public boolean isEditable() {
        return isEditable;
    }
    public void setEditable(boolean editable) {
        isEditable = editable;
    }
    public void setID(String ID) {
        this.ID = ID;
    }
    public void setMarkType(int markType) {
        this.markType = markType;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
