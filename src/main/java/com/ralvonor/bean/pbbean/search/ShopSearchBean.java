/*
 * Holds the answer to a shop search in three layers: the outer status and info, a ResultsBean
 * carrying the list, and one ListBean per shop found. Every member is a plain field with a getter
 * and setter, and nothing is checked or derived, so whatever fills the object decides every value.
 */
package com.ralvonor.bean.pbbean.search;

import java.util.List;

/**
 * One page of shops found by a search word.
 */
public class ShopSearchBean {

    private boolean status;
    private String info;
    /**
     * Null until set, so a reader checks it, and the list inside it, before walking the shops.
     */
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

        public static class ListBean {

            /**
             * shopid is kept as a String like the other three fields, so matching it against
             * another bean's shopid means comparing text with equals.
             */
            private String shopid;
            private String shop;
            private String city;
            private String address;

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setShop(String shop) {
                this.shop = shop;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getShopid() {
                return shopid;
            }

            public String getShop() {
                return shop;
            }

            public String getCity() {
                return city;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
