package com.ralvonor.base.easy;

/*
 *  ObjectMoreView   带网络状态和加载提示的通用View接口
 */
public interface IObjectMoreView<T> {

	/**
	 * 获取当前VIew对应的postBean
	 * 和下边getSuccess getFaild  对应
	 * 用于加载网络成功或失败时的判定
	 * @return
	 */
	public T getData();
	
	
	/**加载成功时回调
	 * @param type
	 * @param needViewOrBean
	 */
	public void getSuccess(int type,T needViewOrBean); 

	/**
	 * 加载失败时回调
	 * @param type
	 * @param needViewOrBean 
	 */
	public void getFaild(int type,T needViewOrBean);
	
	/**
	 * 网络已连接
	 */
	public void isConnect();
	
	/**
	 * 网络无连接
	 */
	public void noConnet();
	
    /**
     * 显示提示框
     */
	public void showLoading();

	/**
     * 隐藏提示框
     */
	public void hideLoading();
	
}
