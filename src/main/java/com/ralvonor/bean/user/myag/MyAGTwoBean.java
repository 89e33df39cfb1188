/*
 * Carries a list of choices for the pickers: status and info outside, the list in ResultsBean, and
 * one ListBean per choice, each a title plus a picked flag.
 */
package com.ralvonor.bean.user.myag;

import java.util.List;

/**
 * A list of choices (post modes, categories, levels, intervals) for the pickers.
 */
public class MyAGTwoBean {

    private boolean status;
    private String info;
    /**
     * Null until set; check it and its list before building a picker.
     */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One choice. click is the picked state that the pickers keep; the server sends none.
         */
        public static class ListBean {

            private String title;
            /**
             * A boolean field starts false, so every choice arrives unpicked; the pickers set it
             * themselves, and the same objects reused elsewhere keep whatever state was last set.
             */
            private boolean click;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isClick() {
                return click;
            }

            public void setClick(boolean click) {
                this.click = click;
            }
        }
    }
}
