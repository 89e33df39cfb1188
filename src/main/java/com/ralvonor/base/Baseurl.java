/*
 * Builds every server address once, as static final strings that join one host prefix with a fixed
 * path, grouped by screen area. HOST is read with System.getProperty, so it is not a constant
 * expression. All these fields are therefore filled when the class is first initialized, and the
 * property has to be set before any code touches Baseurl; setting it later changes nothing.
 * Callers finish most addresses by appending text, since many of them end in a slash, a '?' or a
 * '='.
 */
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
    public static final String sendMsg = HOST + "sms";
    public static final String checkPhone = HOST + "checkphone";
    public static final String checkSum = HOST + "checksum";

    // home
    public static final String goods = HOST + "goods/";
    public static final String adBanner = HOST + "ad/banner?type=";
    public static final String marketShop = HOST + "market/shop?page=";

    // goods
    public static final String goodsList = HOST + "goods/list?";
    public static final String shareGoods = HOST + "share/goods?gid=";
    public static final String allClassify = HOST + "goods/category";
    public static final String egTime = HOST + "goods/sending";
    public static final String goodsDetail = HOST + "goods/detail?gid=";
    public static final String goodsDetailPic = HOST + "goods/pics?gid=";
    public static final String mark = HOST + "goods/mark?token=";
    public static final String shopOtherGoods = HOST + "goods/other?shopid=";

    // search
    public static final String shopSearch = HOST + "search/shop?";
    public static final String cityList = HOST + "city/list";

    // shop
    public static final String shopInfo = HOST + "shop/info?shopid=";
    public static final String shopGoods = HOST + "shop/goods?shopid=";
    public static final String shopGoodsSearch = HOST + "shop/search?shopid=";
    public static final String goodsManage = HOST + "shop/manage?shopid=";
    public static final String topGoods = HOST + "shop/top?token=";
    public static final String cancleGoodsTop = HOST + "shop/canceltop?token=";
    public static final String deleteGoods = HOST + "shop/delete?token=";
    public static final String consultant = HOST + "shop/consultant?shopid=";
    public static final String openShop = HOST + "shop/open?token=";
    public static final String editShop = HOST + "shop/edit?shopid=";
    public static final String addSale = HOST + "goods/add?token=";
    public static final String editSale = HOST + "goods/edit?token=";
    public static final String shareShop = HOST + "share/shop?shopid=";
    /**
     * The type value is appended directly, so a value holding '&', '=' or spaces would change the
     * query unless it is URL-encoded first.
     */
    public static final String upDataPic = HOST + "upload?type=";

    // user
    public static final String owner = HOST + "user/owner?token=";
    public static final String userInfo = HOST + "user/info?userid=";
    public static final String advise = HOST + "user/advise?token=";
    public static final String collectList = HOST + "collect/list?type=";
    public static final String editUserInfo = HOST + "user/edit?userid=";
    public static final String changePwd = HOST + "user/changepwd?token=";
    public static final String deleteCollect = HOST + "collect/delete?token=";

    // follow
    public static final String followList = HOST + "follow/list?header=";
    public static final String deleteFollow = HOST + "follow/toggle";
    public static final String addFollow = HOST + "follow/add";
    public static final String deleteCustomer = HOST + "customer/delete?token=";
    public static final String userTop = HOST + "customer/top?time=";

    // ag
    public static final String agType = HOST + "type";
    public static final String agDetail = HOST + "ag/detail?nid=";
    public static final String deleteAG = HOST + "ag/delete?token=";
    public static final String addAG = HOST + "ag/add?token=";
    public static final String editAG = HOST + "ag/edit?token=";
    public static final String myAG = HOST + "ag/list?type=";
    public static final String otherAgDetail = HOST + "ag/other?nid=";

    // msg
    public static final String noticeList = HOST + "notice/list";
    public static final String changeNotice = HOST + "notice/read?fid=";
    public static final String deleteMatchAG = HOST + "match/delete?token=";
    public static final String matchAGList = HOST + "match/list?page=";
    public static final String changeMatchAG = HOST + "match/read?mid=";
    public static final String searchFriend = HOST + "friend/search?phone=";
    public static final String addFriend = HOST + "friend/add?userid=";
    public static final String newFriendList = HOST + "friend/list?token=";

    // circle
    public static final String myCircle = HOST + "circle/list?type=";

    // web pages (WebViewActivity)
    public static final String page = HOST + "page?title=";
}
