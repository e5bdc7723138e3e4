/*
 * A mutable holder of a title and a NewsBean list; both fields start null.
 */
package com.fenvoza.melon.sixtyqi.bean;

import java.util.List;

/**
 * A titled section of items (team introduction or success cases).
 */
public class InformationLiveBean {

    private String title;
    /**
     * setLists keeps the given list itself, not a copy.
     */
    private List<NewsBean> lists;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NewsBean> getLists() {
        return lists;
    }

    public void setLists(List<NewsBean> lists) {
        this.lists = lists;
    }
}
