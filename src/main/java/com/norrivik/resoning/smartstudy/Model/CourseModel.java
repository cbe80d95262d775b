/*
 * Mutable holder for one course entry: its name, its id, a selection flag, two text fields and a
 * float value. Every field starts with a non-null default, either an empty string or zero.
 */
package com.norrivik.resoning.smartstudy.Model;

public class CourseModel {
    private String courseName = "";
    private String strForClass = "";
    private String strTextData = "";
    private int courseId = 0;
    /**
     * Plain int flag; SubjectSelectionFragment sets it to 0 for each default entry.
     */
    private int selectStatus =0;
    /**
     * Float value that defaults to 0 and is read and written only through its getter and setter.
     */
    private float srtReportData = 0;

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public CourseModel(){

    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setSrtReportData(float srtReportData) {
        this.srtReportData = srtReportData;
    }

    public float getSrtReportData() {
        return srtReportData;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }


    public String getCourseName() {
        return courseName;
    }

    public void setStrForClass(String strForClass) {
        this.strForClass = strForClass;
    }


    public String getStrForClass() {
        return strForClass;
    }

    public void setStrTextData(String strTextData) {
        this.strTextData = strTextData;
    }

    public String getStrTextData() {
        return strTextData;
    }
}
