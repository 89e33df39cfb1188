/*
 * Holds one search history entry's title text, null until setHistoryTitle is called.
 */
package com.ralvonor.bean.home.main;

public class SearchHistoryBean {
    private String HistoryTitle;


    public void setHistoryTitle(String HistoryTitle) {
        this.HistoryTitle = HistoryTitle;
    }

    public String getHistoryTitle() {
        return HistoryTitle;
    }
}
