/*
 * A mutable holder of the group label and its rows as NewsBean items; both fields start null.
 */
package com.fenvoza.melon.sixtyqi.bean;

import java.util.List;

/**
 * One group of a standings table: the group name and its team rows.
 */
public class JFBBean {

    private String groups;
    /**
     * setLists keeps the given list itself.
     */
    private List<NewsBean> lists;

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public List<NewsBean> getLists() {
        return lists;
    }

    public void setLists(List<NewsBean> lists) {
        this.lists = lists;
    }
}
