/*
 * Holds a student's name, image URL, UUID and class name for a search dialog entry, and exposes
 * the name as the Searchable title.
 */
package com.torvavia.teachernotebook.searchs;

import ir.mirrajabi.searchdialog.core.Searchable;

public class StudentSearchModelWithImage implements Searchable {
    private String mName;
    private String mImageUrl;
    private String studentUUID;
    private String className;

    public StudentSearchModelWithImage(String name, String imageUrl, String studentUUID, String className) {
        mName = name;
        mImageUrl = imageUrl;
        this.studentUUID = studentUUID;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getName() {
        return mName;
    }

    public String getStudentUUID() {
        return studentUUID;
    }

    /**
     * Returns the same field as getName, so setName also changes what the search dialog sees as
     * the title.
     */
    @Override
    public String getTitle() {
        return mName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Unlike the other setters, setImageUrl and setName return this so their calls can be chained.
     */
    public StudentSearchModelWithImage setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    public StudentSearchModelWithImage setName(String name) {
        mName = name;
        return this;
    }

    public void setStudentUUID(String studentUUID) {
        this.studentUUID = studentUUID;
    }
}
