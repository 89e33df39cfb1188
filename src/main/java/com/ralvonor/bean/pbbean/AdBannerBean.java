package com.ralvonor.bean.pbbean;

import java.io.Serializable;
import java.util.List;

/**
 * Banner ads of one type: status, info and the list of banners.
 */
public class AdBannerBean {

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
        private List<ListBean> list;

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One banner. Serializable, because the banner pages carry it in their arguments. A
         * non-empty url opens a web page, else shopid with gid opens a goods, shopid alone a shop.
         */
        public static class ListBean implements Serializable {
            private String img;
            private String url;
            private String shopid;
            private String gid;

            public void setImg(String img) {
                this.img = img;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getShopid() {
                return shopid;
            }

            public String getGid() {
                return gid;
            }
        }
    }
}
