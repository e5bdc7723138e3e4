/*
 * Carries one EventBus message; the one-argument constructor leaves position at 0, so only the
 * two-argument form gives a meaningful position.
 */
package com.fenvoza.melon.sixtyqi.bean;

/**
 * EventBus event: source says who posted it ("Refresh", "RefreshClass", "loginOut", "more_back",
 * "jump_xw"); position is used only by "more_back".
 */
public class RefreshBean {
    private String source;
    private int position;

    public RefreshBean(String source) {
        this.source = source;
    }

    public RefreshBean(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public int getPosition() {
        return position;
    }
}
