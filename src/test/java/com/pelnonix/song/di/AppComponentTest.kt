/*
 * Builds the Hilt singleton component from the Robolectric application, then walks down through
 * the retained, activity and view-model components, each built from its parent. That order is
 * required because each child builder comes from the component above it. The activity component's
 * view-model key set is compared with the keys of the view-model component's map. Each listed view
 * model class is then resolved through its class-name key and checked for its exact type.
 */
package com.pelnonix.song.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import com.pelnonix.song.App_HiltComponents
import com.pelnonix.song.DaggerApp_HiltComponents_SingletonC
import com.pelnonix.song.viewmodel.ChallengeViewModel
import com.pelnonix.song.viewmodel.GoodsViewModel
import com.pelnonix.song.viewmodel.HomeViewModel
import com.pelnonix.song.viewmodel.ShareViewModel
import com.pelnonix.song.viewmodel.TaskViewModel
import com.pelnonix.song.viewmodel.UserViewModel
import com.pelnonix.song.viewmodel.WalletViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's component as the app builds it: every key of its view-model map gives its view model. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    @Test
    fun everyViewModelKeyIsWired() {
        val component = DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(RuntimeEnvironment.getApplication()))
            .build()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The casts to the generated component types expose the builders and members the test
        // reads; a wrong type fails at once with ClassCastException.
        val retained = component.retainedComponentBuilder().build() as App_HiltComponents.ActivityRetainedC
        val activityC = retained.activityComponentBuilder().activity(activity).build() as App_HiltComponents.ActivityC
        val viewModelC = activityC.viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).build()
            as App_HiltComponents.ViewModelC
        // Keys are fully qualified class names, which is why the lookups below use java.name
        // rather than the KClass.
        val map = viewModelC.hiltViewModelMap

        assertEquals(activityC.viewModelKeys, map.keys)
        val expected = listOf(
            ChallengeViewModel::class, GoodsViewModel::class, HomeViewModel::class, ShareViewModel::class,
            TaskViewModel::class, UserViewModel::class, WalletViewModel::class
        )
        for (type in expected) {
            // get() on each provider builds the view model; comparing javaClass rules out a
            // subclass or an unrelated type bound to the key.
            assertEquals(type.java, map.getValue(type.java.name).get().javaClass)
        }
        // ShareViewModel is one per app, shared by every screen.
        assertSame(map.getValue(ShareViewModel::class.java.name).get(), map.getValue(ShareViewModel::class.java.name).get())
    }
}
