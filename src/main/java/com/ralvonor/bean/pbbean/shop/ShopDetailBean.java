package com.ralvonor.bean.pbbean.shop;

import java.util.List;

/**
 * A shop's goods as the shop page shows them: one group per sale mode (its title), each with the
 * newest few goods of that mode.
 */
public class ShopDetailBean {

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

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String title;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /** A goods of the group: the same row as a shop goods search gives. */
            public static class ListBean extends ShopGoodsSearchBean.ResultsBean.ListBean {
            }
        }
    }
}
