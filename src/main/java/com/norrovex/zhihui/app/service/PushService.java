/*
 * Extends the JPush common service, adding or overriding nothing.
 */
package com.norrovex.zhihui.app.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
