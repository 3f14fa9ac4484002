/*
 * Hosts the four main tabs in one container. Each fragment is created on its first selection and
 * is only hidden or shown after that. Tabs from sp.getTabs() go into the tab layout, which reports
 * the first tab and each click back here. A click runs switchTabByPosition, which first recovers
 * fragments by tag and then builds a single transaction. On start the activity requests task data
 * with "2"; the reply may open the sign-in red packet popup or, on LoginState, route to login. A
 * task tip on the tab bar follows two shared flags, and Back returns to the first tab before the
 * activity is closed.
 */
package com.pelnonix.song.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.pelnonix.song.R
import com.pelnonix.song.core.base.LoginState
import com.pelnonix.song.core.extension.combineAndCompute
import com.pelnonix.song.core.extension.toCodeTrue
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.core.view.TabItem
import com.pelnonix.song.databinding.ActivityMainBinding
import com.pelnonix.song.ui.base.BaseFeatureActivity
import com.pelnonix.song.ui.main.ChallengeFragment
import com.pelnonix.song.ui.main.HomeFragment
import com.pelnonix.song.ui.main.MineFragment
import com.pelnonix.song.ui.main.TaskFragment
import com.pelnonix.song.ui.popup.SignRedPopupActivity
import com.pelnonix.song.util.Logger
import com.pelnonix.song.viewmodel.TaskViewModel

class MainActivity : BaseFeatureActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.bind(viewParent)
    }
    /**
     * Scoped to this activity through viewModels.
     */
    private val taskViewModel by viewModels<TaskViewModel>()

    /**
     * These references stay null until the tab is opened or recovered by tag in
     * switchTabByPosition.
     */
    private var homeFragment: HomeFragment? = null // 首页
    private var taskFragment: TaskFragment? = null // 任务
    private var challengeFragment: ChallengeFragment? = null // 挑战
    private var mineFragment: MineFragment? = null // 我的

    /**
     * Compared with the clicked tab to skip a repeated selection, and with firstItem in
     * onBackPressed.
     */
    private var currentItem: TabItem? = null // 当前选中的 tab
    private var firstItem: TabItem? = null    // 第一个tab

    override fun getBaseProperties(): BaseProperties =
        BaseProperties(R.layout.activity_main, false)

    override fun observeDataState() {
        super.observeDataState()
        // 任务数据回调处理
        taskViewModel.dataState.observe(this, Observer {
            when (it) {
                is TaskViewModel.TaskState.TaskDataState -> {
                    // 请求成功
                    if (it.data.code.toCodeTrue()) {
                        it.data.data?.apply {
                            // The popup needs all three conditions: the popup flag is still set,
                            // isSign is 0 and sp.isReview is false. The flag is cleared before the
                            // start so that a later emission that reads it as false skips the
                            // popup.
                            if (sp.homePopupApp && isSign == 0 && !sp.isReview) {
                                // 显示签到红包弹窗
                                sp.homePopupApp = false
                                val intent = Intent(this@MainActivity, SignRedPopupActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
            }
        })
    }

    override fun initView() {
        super.initView()
        Logger.d(TAG, "init")
        // 获取当前设备中第一个Tab
        binding.tabLayout.onFirstTab = { firstTab ->
            firstItem = firstTab
        }

        binding.tabLayout.onClickTab = { tab ->
            Logger.d(TAG, tab.name)
            switchTabByPosition(tab)
        }
        binding.tabLayout.syncTabItems(sp.getTabs())

        // A null flag counts as false. With hasGuess null and hasDaily true the tip shows, and
        // with both null it is hidden.
        shareViewModel.hasGuessTip
            .combineAndCompute(shareViewModel.hasDailyTip) { hasGuess, hasDaily ->
                hasGuess == true || hasDaily == true
            }.observe(this) { hasTask ->
                binding.tabLayout.displayViewTaskTip(hasTask)
            }
        // 获取任务数据
        taskViewModel.getTasks("2")

    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.d(TAG, "onSaveInstanceState")
    }

    /**
     * 点击事件回调
     */
    private fun switchTabByPosition(tabItem: TabItem) {
        // 避免重复切换选中的 tab
        if (currentItem == tabItem) {
            return
        }
        // After recreation the fragment manager may already hold fragments under these tags while
        // the fields are null. Looking them up first avoids adding a second copy of a tab.
        homeFragment = homeFragment ?: supportFragmentManager.findFragmentByTag("HomeFragment") as? HomeFragment
        taskFragment = taskFragment ?: supportFragmentManager.findFragmentByTag("TaskFragment") as? TaskFragment
        challengeFragment = challengeFragment ?: supportFragmentManager.findFragmentByTag("ChallengeFragment") as? ChallengeFragment
        mineFragment = mineFragment ?: supportFragmentManager.findFragmentByTag("MineFragment") as? MineFragment
        val transaction = supportFragmentManager.beginTransaction()
        // Every known fragment is hidden first, so only the selected one is left visible.
        hideFragment(transaction)
        when (tabItem) {
            TabItem.TAB_TYPE_FIRST -> {
                homeFragment?.let {
                    transaction.show(it)
                } ?: let {
                    homeFragment = HomeFragment()
                    transaction.add(R.id.container, homeFragment!!, "HomeFragment")
                }
            }
            TabItem.TAB_TYPE_SECOND -> {
                taskFragment?.let {
                    transaction.show(it)
                } ?: let {
                    taskFragment = TaskFragment()
                    transaction.add(R.id.container, taskFragment!!, "TaskFragment")
                }
            }
            TabItem.TAB_TYPE_THIRD -> {
                challengeFragment?.let {
                    transaction.show(it)
                } ?: let {
                    challengeFragment = ChallengeFragment()
                    transaction.add(R.id.container, challengeFragment!!, "ChallengeFragment")
                }
            }
            TabItem.TAB_TYPE_FOURTH -> {
                mineFragment?.let {
                    transaction.show(it)
                } ?: let {
                    mineFragment = MineFragment()
                    transaction.add(R.id.container, mineFragment!!, "MineFragment")
                }
            }
            else -> {
            }
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // This commits even after the state has been saved, but the switch may be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss()
        currentItem = tabItem
    }

    /**
     * Only non-null references are hidden; tabs that were never created are skipped.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        homeFragment?.let { transaction.hide(it) }
        taskFragment?.let { transaction.hide(it) }
        challengeFragment?.let { transaction.hide(it) }
        mineFragment?.let { transaction.hide(it) }
    }

    override fun onBackPressed() {
        // The activity leaves normally when the first tab is unknown or already current. Otherwise
        // it asks the tab layout to select the first tab instead of closing.
        if (firstItem == null || currentItem == firstItem) {
            super.onBackPressed()
        } else {
            firstItem?.also {
                binding.tabLayout.clickItem(it)
            }
        }
    }


}
