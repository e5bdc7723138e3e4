/*
 * Reuses AdvOpenActivity's page screen and overrides only the title and the extra that holds the
 * URL.
 */
package com.fenvoza.melon.sixtyqi.activity;

/**
 * One article: the page at "news_detail" under a title bar. Every caller passes "type" "1" (an
 * article), so the title is fixed.
 */
public class AllNewsDetailsActivity extends AdvOpenActivity {

    @Override
    protected String pageTitle() {
        return "资讯详情";
    }

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("news_detail");
    }
}
