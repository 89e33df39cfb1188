/*
 * Holds a goods' picture list as status, info and results, where each entry has only an image
 * string. The getter returns the stored list itself, and entries are Serializable so a single one
 * can be passed on whole.
 */
package com.ralvonor.bean.pbbean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情图片
 */
public class GoodsDetailPicBean {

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
         * Null until set, so a pager built from it needs a null check before counting pages.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable: VpGTFragment carries one in its arguments.
         */
        public static class ListBean implements Serializable {

            /**
             * Plain image string; it and the class's Serializable mark are all that travels when
             * one entry is passed on.
             */
            private String img;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
