/*
 * Holds the goods classification answer as plain fields, with no logic beyond get and set. status
 * and info sit at the top, and results holds a list of first-level groups. Each group has a title,
 * a click mark and a data list of second-level entries, each of which is only a title. The getters
 * hand back the stored objects themselves, so a list fetched through them and changed in place
 * changes this bean.
 */
package com.ralvonor.bean.goods;

import java.util.List;

/**
 * 商品分类: the first-level groups, each with its second-level categories in data.
 */
public class AllClassifyBean {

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
         * Null until set, so code walking the groups needs a null check before it iterates.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String title;
            /**
             * Not sent by the server: marks the group selected on the left.
             */
            private boolean click;
            /**
             * Second-level entries of this group; null when the group came without any.
             */
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isClick() {
                return click;
            }

            /**
             * This only marks this group. Nothing here clears the mark on the other groups, so
             * keeping a single group selected is up to the caller.
             */
            public void setClick(boolean click) {
                this.click = click;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
