/*
 * Holds the city answer: status and info, then results with two separate lists. hot holds titles
 * only. list holds entries that have a title plus a name slot. Getters return the stored lists
 * themselves, so sorting or grouping list in place reorders this bean's own data.
 */
package com.ralvonor.bean.pbbean;

import java.util.List;

/**
 * City list: the hot cities and all cities. A city's name is its title; the list's name field
 * holds the letter it is sorted under, set on the app side.
 */
public class SelectcityBean {

    private boolean status;
    private String info;
    private ResultsBean results;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public boolean getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {

        /**
         * Nothing links hot to list, so a city can sit in both; neither list is filtered against
         * the other.
         */
        private List<HotBean> hot;
        private List<ListBean> list;

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class HotBean {

            private String title;

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ListBean {

            private String title;
            /**
             * Empty until the app sorts the list; for example, a city filed under B would hold "B"
             * here.
             */
            private String name;

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Writes the sort letter into the entry itself, so every holder of this list sees it.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }
        }
    }
}
