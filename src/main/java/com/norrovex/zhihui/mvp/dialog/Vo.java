/* Missing class of the app, rewritten from its callers: the base of the value objects (UserVo, UserDataVo), an entity that fills
   itself from JSON and stores its marked fields in SQLite. */
package com.norrovex.zhihui.mvp.dialog;

import obj.CBaseEntity;

public class Vo extends CBaseEntity {
}
