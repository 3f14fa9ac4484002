/*
 * Subclasses the JPush message receiver with no overrides, so inherited callbacks apply.
 */
package com.pelnonix.song.util.jpush

import cn.jpush.android.service.JPushMessageReceiver

class PushMessageReceiver : JPushMessageReceiver() {
}
