/*
 * Static, reassignable strings that other code combines into service addresses: a main server
 * base, an area host for live and on-demand media, a second on-demand host, and payment, weather
 * and search endpoints. Derived fields are built from the base fields once, when the class
 * initializes, so reassigning a base later leaves them unchanged.
 */
package com.valmelia.request;

public class Myurl {
public static String fuwuqi_ip="http://www.vendor.example:8010";//服务器地址
/**
 * Ends with "?", so callers append query parameters directly.
 */
public static String url = fuwuqi_ip+"/ottadsys/servlet/AdsysServlet?";//广告图片主页
public static String WeatherIP = "http://www.vendor.example:8050/svc1/weather/get";//天气
public static String Area_id = "16hnxc";//项城地区编号
public static String Area_host = "area1.vendor.example";//项城host
public static String native_img_ip = "http://area1.vendor.example:8010";//本地地址参数 项城的


public static String zhibo_dianbo_ip = "http://area1.vendor.example:8020";//项城直播点播图片地址 


public static String wechat_pay_ip="http://www.vendor.example:8040/svcpay/wechat/pay/";// 微信支付地址

public static String img_ip=zhibo_dianbo_ip+"/syncott/";//微店图片跟地址
 
public static String ip = fuwuqi_ip+"/ottadsys/";//广告回调接口前缀
/**
 * Ends with "categoryId=", so the caller appends the id value.
 */
public static String movie = zhibo_dianbo_ip+"/epgmanager/servlet/VodServlet?interface=getNewItem&categoryId=";//点播视频主页面
public static String zhibo = zhibo_dianbo_ip+"/epgmanager/servlet/LiveServlet?interface=getChannel";//直播频道
public static String video_tab = zhibo_dianbo_ip+"/epgmanager/servlet/VodServlet?interface=getChannel";//点播视频列表
public static String url_shiping_img = zhibo_dianbo_ip + "/";//项城点播视频图片
public static String movie2 = zhibo_dianbo_ip+"/epgmanager/servlet/VodServlet?interface=getNewItem&channelIds=";//点播视频(1)图片下的文字标题
 

/**
 * A relative path with no host, so the caller must prefix one.
 */
public static String URL_NEARSHOP = "/index.php?m=attachment&c=index&a=returnSeller";//附近店铺
public static String isShopOpened = "/sypro/CampaignController/IsStart.do?vsInData1=";//新增活动接口

public static String search_news = native_img_ip + "/Interface/Recodrd/listsercher.do?";//项城资讯搜索
 

/**
 * Second host; the three _dj fields below are built only from it.
 */
public static String zhibo_dianbo_ip_dj = "http://area2.vendor.example:8091";//点播地址
public static String movie_dj = zhibo_dianbo_ip_dj+"/epgmanager/servlet/VodServlet?interface=getNewItem&categoryId=";//点播视频主页面

public static String video_tab_dj = zhibo_dianbo_ip_dj+"/epgmanager/servlet/VodServlet?interface=getChannel";//点播视频列表
public static String url_shiping_img_dj = zhibo_dianbo_ip_dj + "/";//点播视频图片
 
}
