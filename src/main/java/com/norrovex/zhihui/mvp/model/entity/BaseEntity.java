/*
 * Empty subclass of CBaseEntity that adds no members of its own.
 */
package com.norrovex.zhihui.mvp.model.entity;

import obj.CBaseEntity;

public class BaseEntity extends CBaseEntity {
}
