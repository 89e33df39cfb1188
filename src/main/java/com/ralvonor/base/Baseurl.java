package com.ralvonor.base;

/**
 * The server's addresses. The host comes from the system property "ralvonor.server" (set by the
 * server replacement when it starts), else the loopback address.
 */
public class Baseurl {

    public static final String HOST = System.getProperty("ralvonor.server", "http://127.0.0.1:8080/");

    // start
    public static final String redPoint = HOST + "main/redpoint";
    public static final String versionCode = HOST + "main/version";

    // login
    public static final String Login = HOST + "login";
    public static final String registered = HOST + "registered";
    public static final String setNewPwd = HOST + "setnewpwd";

    // home
    public static final String goods = HOST + "goods/new?";

    // goods
    public static final String goodsList = HOST + "goods/list?";
    public static final String shareGoods = HOST + "share/goods?gid=";

    // search

    // shop
    public static final String openShop = HOST + "shop/open?token=";
    public static final String editShop = HOST + "shop/edit?shopid=";
    public static final String addSale = HOST + "goods/add?token=";
    public static final String editSale = HOST + "goods/edit?token=";
    public static final String shareShop = HOST + "share/shop?shopid=";
    public static final String upDataPic = HOST + "upload?type=";

    // user
    public static final String editUserInfo = HOST + "user/edit?userid=";
    public static final String changePwd = HOST + "user/changepwd?token=";
    public static final String deleteCollect = HOST + "collect/delete?token=";

    // follow

    // ag
    public static final String addAG = HOST + "ag/add?token=";
    public static final String editAG = HOST + "ag/edit?token=";
    public static final String myAG = HOST + "ag/list?type=";
    public static final String otherAgDetail = HOST + "ag/other?nid=";

    // msg
    public static final String noticeList = HOST + "notice/list";
    public static final String changeNotice = HOST + "notice/read?fid=";
    public static final String deleteMatchAG = HOST + "match/delete?token=";

    // circle
    public static final String myCircle = HOST + "circle/list?type=";
}
