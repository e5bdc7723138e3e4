/*
 * An immutable pair, set once in the constructor; there are no setters.
 */
package com.fenvoza.melon.sixtyqi.bean;

/**
 * One section of the company page: its title and the code that names its page.
 */
public class DcBean {

    private String title;
    private String code;

    public DcBean(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
