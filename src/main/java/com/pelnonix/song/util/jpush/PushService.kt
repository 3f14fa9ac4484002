/*
 * Subclasses the JPush common service with nothing added, keeping inherited behaviour.
 */
package com.pelnonix.song.util.jpush

import cn.jpush.android.service.JCommonService

class PushService: JCommonService()
