/*
 * Groups the schedule by day: riqi and the nested list are filled from JSON, each entry a NewsBean
 * row, and an absent list stays null.
 */
package com.fenvoza.melon.sixtyqi.bean;

import java.util.List;

/**
 * One day of the schedule: its date (riqi) and that day's matches.
 */
public class ScBean {

    private String riqi;
    private List<NewsBean> list;

    public String getRiqi() {
        return riqi;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }
}
