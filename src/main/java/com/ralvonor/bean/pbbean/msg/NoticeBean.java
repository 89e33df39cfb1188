/*
 * Holds one page of notices as status, info and results, where each entry has an id, title,
 * content, time and read flag. All values are strings kept as given, with nothing but getters and
 * setters. The getters return the stored list and entries themselves, so marking an entry read
 * through its setter shows up anywhere that list is held.
 */
package com.ralvonor.bean.pbbean.msg;

import java.util.List;

/**
 * The notice list: one page of the user's notices.
 */
public class NoticeBean {

    private boolean status;
    private String info;
    private ResultsBean results;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ResultsBean getResults() {
        return results;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public static class ResultsBean {

        /**
         * Null until set; check before iterating or counting.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One notice; fage "0" is unread, "1" read.
         */
        public static class ListBean {

            /**
             * Text id; compare with equals when matching a notice.
             */
            private String id;
            private String title;
            private String content;
            /**
             * Kept as text; nothing here parses it or sorts by it.
             */
            private String time;
            /**
             * Only "0" and "1" are defined, so test with equals; null matches neither.
             */
            private String fage;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getFage() {
                return fage;
            }

            /**
             * Setting "1" marks the notice read in this bean only, and the change is made in
             * place.
             */
            public void setFage(String fage) {
                this.fage = fage;
            }
        }
    }
}
