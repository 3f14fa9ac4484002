/*
 * Activity base whose only addition is a Hilt-injected JsonParseHelper for subclasses.
 */
package com.pelnonix.song.ui.base

import com.pelnonix.song.service.JsonParseHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseJsonFeatureActivity:Hilt_BaseJsonFeatureActivity() {

    @Inject
    lateinit var jsonHelper: JsonParseHelper

}
