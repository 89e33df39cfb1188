/*
 * Callback pair reporting a load's success or failure, each with a result bean.
 */
package com.ralvonor.base.easy;

/*
 * Easy 通用回调接口
 */
public interface EasyOnListener<T>{

	public void getSuccess(T bean);
	
	public void getFail(T bean);
}
