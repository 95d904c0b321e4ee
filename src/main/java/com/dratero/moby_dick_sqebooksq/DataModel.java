/*
 * Holds three strings per entry: a title, a page number and a navigation title, read through
 * getters; CustomAdapter displays only the title.
 */
package com.dratero.moby_dick_sqebooksq;

public class DataModel {


    String title;

    String pageNo;
    String titleNav;

    public DataModel(String title, String pageNo,String titleNav) {
        this.title = title;
        this.pageNo=pageNo;
        this.titleNav =titleNav;

    }

    public String getTitle() {
        return title;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getTitleNav() {
        return titleNav;
    }
}
