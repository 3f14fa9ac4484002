/*
 * Gives every screen a shared shell: onCreate fixes the orientation and navigation bar color, sets
 * the base layout as content, inflates the screen's own layout into its stub, builds the header
 * from getBaseProperties, then calls observeDataState before initView. Subclasses supply
 * BaseProperties and override the empty hooks. The loading bar and the retry view are shown or
 * hidden on the shared layout through public toggles. Back presses go to handleBack first, and the
 * default handling runs only when it returns false.
 */
package com.pelnonix.song.core.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jaeger.library.StatusBarUtil
import com.pelnonix.song.R
import com.pelnonix.song.core.constant.Constant
import com.pelnonix.song.core.extension.adaptStatusBarHeight
import com.pelnonix.song.core.extension.hide
import com.pelnonix.song.core.extension.isActivityTransparent
import com.pelnonix.song.core.extension.setOnSingleClickListener
import com.pelnonix.song.core.extension.show
import com.pelnonix.song.core.model.BaseProperties
import com.pelnonix.song.databinding.ActivityBaseBinding
import java.lang.ref.WeakReference

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set in onCreate before initView runs, so subclasses can read it there; it is null on a fresh
     * start.
     */
    protected var savedState: Bundle? = null
    /**
     * Inflated on first use in onCreate; every header and loading view below lives in this layout.
     */
    private val viewBinding: ActivityBaseBinding by lazy {
        ActivityBaseBinding.inflate(layoutInflater)
    }

    /**
     * A ViewStub can be inflated only once, so this stays lazy, and the first access must come
     * after the stub's layoutResource is set.
     */
    internal val viewParent: View by lazy {
        viewBinding.viewStub.inflate()
    }

    /**
     * The header setup calls this again for each flag it checks, so it should return the same
     * values on every call.
     */
    abstract fun getBaseProperties(): BaseProperties

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止横屏(Pad设备或Activity使用透明主题除外)
        if (!isPad() && !isActivityTransparent())
            // Portrait is forced only below the large screen size class and on opaque themes, so
            // tablets and transparent screens keep free rotation.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The match is on the simple class name, so any subclass named exactly MainActivity gets
        // the tab color, and names in the constant list get the background color.
        if (javaClass.simpleName == "MainActivity") {
            //设置底部导航栏颜色
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorTab)
        } else
            if (isNavigationBarColorYellow()) {
                //设置底部导航栏颜色与背景色一样
                window.navigationBarColor = ContextCompat.getColor(this, R.color.colorBackground)
            }
        this.savedState = savedInstanceState
        with(viewBinding) {
            // Must come before the viewParent access below, which inflates the stub with this
            // resource.
            viewStub.layoutResource = getBaseProperties().layoutResource
            setContentView(root)
            // The layout is inflated here, so screens that find their views by id see them too.
            viewParent
            //初始化顶部控件信息
            initHeaderView()
        }
        //绘制状态栏
        StatusBarUtil.setTranslucentForImageView(this, 50, null)
        //初始化数据
        observeDataState()
        //初始化控件
        initView()
    }

    /**
     * 初始化顶部控件信息
     */
    private fun initHeaderView() {
        with(viewBinding) {
            // Comparing with true treats a null flag as false, so each part of the header appears
            // only when enabled explicitly.
            if (getBaseProperties().hasHeaderRoot == true) {
                headerRoot.show()
                viewStatusBar.adaptStatusBarHeight()
                getBaseProperties().headerBackgroundRes?.let {
                    headerRoot.setBackgroundResource(it)
                }
                // With the header row hidden, headerRoot can still show as a status bar spacer
                // with its background.
                if (getBaseProperties().hasHeader == true) {
                    layoutHeader.show()
                    getBaseProperties().headerTitle?.let {
                        headerTitle.text = getText(it)
                        headerTitle.show()
                    }
                    getBaseProperties().headerTitleColor?.let {
                        headerTitle.setTextColor(it)
                    }

                    if (getBaseProperties().hasBack == true) {
                        getBaseProperties().backDrawableRes?.let {
                            headerBack.setImageResource(it)
                        }
                        headerBack.show()
                        // Clicks go to onHeaderBackClick, which does nothing unless overridden.
                        headerBack.setOnSingleClickListener { v ->
                            onHeaderBackClick(v)
                        }
                    }

                    if (getBaseProperties().hasAction == true) {
                        // The action icon shows only when a drawable is given, and no click
                        // listener is attached here.
                        getBaseProperties().actionDrawableRes?.let {
                            headerAction.setImageResource(it)
                            headerAction.show()
                        }
                    }
                } else {
                    layoutHeader.hide()
                }
            } else {
                headerRoot.hide()
            }
        }
    }

    open fun onHeaderBackClick(view: View) {}


    fun startProgressBar() {
        viewBinding.pbLoading.show()
    }

    fun stopProgressBar() {
        viewBinding.pbLoading.hide()
    }

    fun startLoadAdAgain() {
        viewBinding.loadAdAgain.show()
    }

    fun stopLoadAdAgain() {
        viewBinding.loadAdAgain.hide()
    }

    fun setHeaderTitle(title: String?) {
        // The call is ignored while the header is disabled or the title is null, so the previous
        // title stays.
        if (getBaseProperties().hasHeader == true) {
            if (title != null) {
                viewBinding.headerTitle.text = title
                viewBinding.headerTitle.show()
            }
        }
    }

    protected open fun initView() {
    }

    protected open fun observeDataState() {
    }

    override fun onBackPressed() {
        // An override returns true to consume the press and stop the default back handling.
        if (!handleBack()) {
            super.onBackPressed()
        }
    }

    open fun handleBack() = false

    /**
     * 当前设备是否为Pad设备
     */
    fun isPad(): Boolean {
        // Masks the size bits of screenLayout, so large and xlarge both count as a pad.
        return resources.configuration.screenLayout.and(Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun isNavigationBarColorYellow(): Boolean {
        return Constant.NAVIGATION_BAR_ACTIVITY_LIST.contains(javaClass.simpleName)
    }

    val TAG = this::class.java.simpleName

    private val weak by lazy { WeakReference(this) }

    val weakContext by lazy { weak.get() }
}
