/*
 * Holds a class's name and UUID together with a lesson's name and UUID as one plain value object,
 * with a getter and setter for each field and no other logic; every field stays null until its
 * setter is called.
 */
package com.torvavia.teachernotebook.classes;

public class ClassAndLesson {

    private String className;
    private String classUUID;
    private String lessonName;
    private String lessonUUID;

    public String getClassName() {
        return className;
    }

    public String getClassUUID() {
        return classUUID;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getLessonUUID() {
        return lessonUUID;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassUUID(String classUUID) {
        this.classUUID = classUUID;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setLessonUUID(String lessonUUID) {
        this.lessonUUID = lessonUUID;
    }
}
