/*
 * Adds nothing to BaseModel; WebActivity uses it for lifecycle observation and event delivery.
 */
package com.caldalix.hhfx.ui.web;

import com.caldalix.hhfx.base.BaseModel;

public class WebModel extends BaseModel {
}
