/*
 * An empty entity type with no fields and no methods.
 */
package com.norrovex.zhihui.mvp.model.entity;

public class SeriesDetailListEntity {
}
