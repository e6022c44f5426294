/*
 * Picks a user's display name: the nickname when it is non-null and non-empty, else the user name,
 * and an empty string for a null user.
 */
package com.norrovex.zhihui.mvp.dialog;

import org.apache.commons.lang3.StringUtils;

public class Vos {
	
	public static String getDisplayName(UserVo vo){
	    if(vo != null){
	        if(StringUtils.isNotEmpty(vo.getNickName())){
				return vo.getNickName();
			}else{
				return vo.getUserName();
			}
		}
		return "";
		
		
	}
	
}
